/*
 * Tests the game detail and provides helpers that GameBoxActivityTest reuses. open reaches the
 * detail as a UI 3 push does and waits until its game is loaded. loginAtGate completes or cancels
 * the login a gated button asked for, and shareToChat presses the chat share in a share dialog and
 * returns the message the chat SDK received. Each test starts the test server, opens a game by id
 * and acts on the detail: its labels, the description popup with its screenshot viewer and two
 * ways of closing, favourite, share and play.
 */
package com.baidu.h5gamebox.game;

import static com.baidu.h5gamebox.TestSupport.launch;
import static com.baidu.h5gamebox.TestSupport.nextStarted;
import static com.baidu.h5gamebox.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.h5gamebox.ActivityRouter;
import com.baidu.h5gamebox.AppTestRunner;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.TestSupport;
import com.baidu.h5gamebox.account.AssistActivity;
import com.baidu.h5gamebox.common.ImageViewerActivity;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The game detail, its description, favourite, share and play buttons. */
@RunWith(AppTestRunner.class)
public class GameInfoActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    /** A push (UI 3) opens the detail, bound once its request is answered. */
    static GameInfoActivity open(int gameId) {
        Bundle push = new Bundle();
        push.putInt("UI", 3);
        push.putString("game_id", String.valueOf(gameId));
        ActivityRouter.launch(RuntimeEnvironment.getApplication(), push);
        // ActivityRouter starts the detail's intent rather than the activity, so it is launched
        // from nextStarted.
        GameInfoActivity detail = launch(GameInfoActivity.class, nextStarted()).get();
        // gameInfo is set once the detail request is answered, so this waits for it.
        waitUntil(() -> detail.gameInfo != null);
        return detail;
    }

    /** The login a LoginChecker asked for: AssistActivity, the login screen, its answer back. */
    static void loginAtGate(boolean cancel) {
        Activity assist = launch(AssistActivity.class, nextStarted()).get();
        // Launching AssistActivity starts the login screen; this takes that intent so the result
        // can be matched to it.
        Intent asked = nextStarted();
        // On cancel, the code and data come from AssistActivity itself rather than from a finished
        // login screen.
        Activity login = cancel ? assist : TestSupport.login().get();
        // Delivers the result to AssistActivity under the intent it started for the login.
        shadowOf(assist).receiveResult(asked, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    }

    /** Shares to a WeChat chat from the share dialog; what WeChat got. */
    static WXMediaMessage shareToChat(Dialog share) {
        share.findViewById(R.id.share_friend).performClick();
        // Reads the last request WXApi recorded, which the click is expected to have sent.
        return ((SendMessageToWX.Req) WXApi.getLastRequest()).message;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheGame() {
        GameInfoActivity detail = open(3);
        // Game 3 shows its title and the unmarked favourite label.
        assertEquals("Fruit Slice", text(detail.loadingView, R.id.txt_title));
        assertEquals(detail.getString(R.string.text_sdk_game_info_operate_favorite_n),
                text(detail.loadingView, R.id.txt_play_counter));
    }

    @Test
    public void descriptionShowsScreenshotsThatOpenTheViewer() {
        GameInfoActivity detail = open(3);
        detail.findViewById(R.id.lay_desc).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        assertEquals("Slice the fruit, miss the bombs.", text(content, R.id.popup_image_title));
        ViewGroup shots = content.findViewById(R.id.popup_image_container);
        // There are three screenshots, and clicking the second opens the viewer on page 1.
        assertEquals(3, shots.getChildCount());
        shots.getChildAt(1).findViewById(R.id.item_image_iv).performClick();
        Activity viewer = launch(ImageViewerActivity.class, nextStarted()).get();
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.act_imageviewer_pager)).getCurrentItem());
        content.findViewById(R.id.popup_image_close).performClick();
        assertFalse(popup.isShowing());
        // Closing the popup leaves the window alpha at 1.
        assertEquals(1f, detail.getWindow().getAttributes().alpha, 0f);

        detail.findViewById(R.id.lay_desc).performClick();
        PopupWindow again = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Runs posted work before touch events are sent to the popup's root view.
        shadowOf(Looper.getMainLooper()).idle();
        View window = again.getContentView().getRootView();
        int[] fling = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) { // downward, 5000 px/s
            // Times 0, 10 and 20 ms, with y at 50, 100 and 150 and x fixed at 100: 50 px every 10
            // ms is a downward fling at 5000 px/s.
            window.dispatchTouchEvent(MotionEvent.obtain(0, 10 * i, fling[i], 100, 50 + 50 * i, 0));
        }
        // The downward fling on the popup closes it.
        assertFalse(again.isShowing());
    }

    @Test
    public void favouriteAsksForLoginThenMarksTheGame() {
        GameInfoActivity detail = open(2);
        Object before = detail.gameInfo;
        detail.findViewById(R.id.btn_fav).performClick();
        loginAtGate(false);
        // The detail reloads after login and replaces its gameInfo object, so this waits for a
        // different reference.
        waitUntil(() -> detail.gameInfo != before);
        detail.findViewById(R.id.btn_fav).performClick();
        String marked = detail.getString(R.string.text_sdk_game_info_operate_favorite_y);
        // The second press marks the game, and the label changes once the server answers.
        waitUntil(() -> marked.equals(text(detail.loadingView, R.id.txt_play_counter)));
        assertEquals(detail.getString(R.string.common_error), ShadowToast.getTextOfLatestToast());

        GameInfoActivity again = open(2);
        // A freshly opened detail shows the mark from the server, and pressing again gives the
        // already-favourited toast.
        assertEquals(marked, text(again.loadingView, R.id.txt_play_counter));
        again.findViewById(R.id.btn_fav).performClick();
        assertEquals(detail.getString(R.string.text_sdk_game_favorite_success_again), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheGameLinkToWeChat() {
        GameInfoActivity detail = open(4);
        detail.findViewById(R.id.btn_share).performClick();
        WXMediaMessage sent = shareToChat(ShadowDialog.getLatestDialog());
        assertEquals("Sky Racer", sent.title);
        // The chat share receives game 4's title and play page.
        assertEquals("http://api.playsite.example/play/4.html", ((WXWebpageObject) sent.mediaObject).webpageUrl);
    }

    @Test
    public void playAfterLoginQueriesTheScoreThenStartsTheGame() {
        GameInfoActivity detail = open(5);
        // The play count before playing, compared after the box is launched and the detail
        // reloads.
        int plays = detail.gameInfo.playNum;
        detail.findViewById(R.id.btn_play).performClick();
        loginAtGate(false);
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent game = nextStarted();
        assertEquals(GameBoxActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("http://api.playsite.example/play/5.html", game.getStringExtra("game_url"));
        assertEquals(5, game.getIntExtra("game_id", 0));
        assertEquals("Color Match", game.getStringExtra("game_title"));
        // The default of -1 makes the assert fail if game_score is absent; 0 is the score sent.
        assertEquals(0, game.getIntExtra("game_score", -1));
        launch(GameBoxActivity.class, game);
        detail.loadData();
        // Launching the box and reloading the detail must show one more play.
        waitUntil(() -> detail.gameInfo.playNum == plays + 1);
    }
}
