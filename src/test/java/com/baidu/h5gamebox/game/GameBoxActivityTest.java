/*
 * setUp logs in, opens game 3's detail, presses play and launches the GameBoxActivity it started.
 * It then takes the object the activity registered on its WebView under H5UCapp. send calls that
 * object's listenEvent on a new thread, as a page's bridge call arrives off the main thread, then
 * runs the main looper and reads the answer from the javascript: URL the box last loaded. Tests
 * cover the toolbar's refresh, exit and share, pause and resume without reload, each page event,
 * and a login asked for by the page.
 */
package com.baidu.h5gamebox.game;

import static com.baidu.h5gamebox.TestSupport.launch;
import static com.baidu.h5gamebox.TestSupport.nextStarted;
import static com.baidu.h5gamebox.game.GameInfoActivityTest.shareToChat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.baidu.h5gamebox.AppTestRunner;
import com.baidu.h5gamebox.MainActivity;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.TestSupport;
import com.baidu.h5gamebox.account.utils.AccountManager;
import com.baidu.h5gamebox.personalcenter.PersonalcenterFragmentTest;
import com.baidu.h5gamebox.util.StorageUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The game box, the page's bridge, the toolbar's screenshot share. */
@RunWith(AppTestRunner.class)
public class GameBoxActivityTest {
    private static final String URL = "http://api.playsite.example/play/3.html";
    private ActivityController<GameBoxActivity> boxController;
    private GameBoxActivity box;
    private GameBoxJsBridge page;

    /** Logged in, the detail's play button starts the game box. */
    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
        GameInfoActivityTest.open(3).findViewById(R.id.btn_play).performClick();
        boxController = launch(GameBoxActivity.class, nextStarted());
        box = boxController.get();
        page = (GameBoxJsBridge) shadowOf(box.webView).getJavascriptInterface("H5UCapp");
    }

    /** The page calls the bridge on its own thread (' for "); what the page got back, or null. */
    private String send(String json) throws Exception {
        // Kept so send can tell whether the call loaded a new URL, that is, whether the page got
        // an answer.
        String before = shadowOf(box.webView).getLastLoadedUrl();
        Thread javaBridge = new Thread(() -> page.listenEvent(json.replace('\'', '"')));
        javaBridge.start();
        // A call still running after five seconds fails the test instead of hanging it.
        javaBridge.join(5000);
        assertFalse(javaBridge.isAlive());
        String reply = reply();
        // reply() runs before the comparison because it idles the main looper, where the answer
        // gets loaded.
        return before.equals(shadowOf(box.webView).getLastLoadedUrl()) ? null : reply;
    }

    private String reply() {
        shadowOf(Looper.getMainLooper()).idle();
        // Unwraps the answer and swaps the quotes back:
        // javascript:returnH5ucEvent('{"event":"score","type":"complete"}') becomes
        // {'event':'score','type':'complete'}.
        return shadowOf(box.webView).getLastLoadedUrl().replaceFirst("^javascript:returnH5ucEvent\\('(.*)'\\)$", "$1")
                .replace('"', '\'');
    }

    @Test
    public void boxLoadsTheGameAndItsToolbarRefreshesAndExits() {
        assertEquals(URL, shadowOf(box.webView).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(URL).contains("srctype=android"));
        box.findViewById(R.id.game_toolbar_panel_refresh).performClick();
        assertEquals(View.VISIBLE, box.loadingView.getVisibility());
        // The loading view is gone and the play view shown after three seconds of main-looper
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, box.loadingView.getVisibility());
        assertEquals(View.VISIBLE, box.playView.getVisibility());
        box.findViewById(R.id.game_toolbar_panel_exit).performClick();
        assertTrue(box.isFinishing());
    }

    @Test
    public void leavingAndComingBackPausesTheGameWithoutReloadingIt() {
        // This is a full leave-and-return cycle through restart.
        boxController.pause().stop().restart().start().resume();
        assertEquals(0, shadowOf(box.webView).getReloadInvocations());
        assertTrue(shadowOf(box.webView).wasOnPauseCalled());
        assertTrue(shadowOf(box.webView).wasOnResumeCalled());
    }

    @Test
    public void pageEventsAreAnswered() throws Exception {
        // WebView exposes only methods annotated @JavascriptInterface to page scripts on API 17
        // and later, so listenEvent needs the annotation.
        assertTrue(page.getClass().getMethod("listenEvent", String.class).isAnnotationPresent(JavascriptInterface.class));
        assertEquals("{'event':'status','type':'complete'}", send("{'event':'status','name':'begin'}"));
        assertEquals(View.VISIBLE, box.playView.getVisibility());
        assertEquals("{'event':'score','type':'complete'}", send("{'event':'score','score':321}"));
        assertEquals("{'event':'status','type':'complete'}", send("{'event':'status','name':'end'}"));
        assertEquals(View.VISIBLE, box.resultView.getVisibility());
        // While logged in, a login event is answered at once with the game id.
        assertEquals(3, new JSONObject(send("{'event':'login'}")).getInt("gameId"));
        // A share event gets no answer but opens the share dialog, whose chat share carries the
        // token as its link.
        assertNull(send("{'event':'share','uid':'Fruit Slice','token':'" + URL + "'}"));
        assertEquals(URL, ((WXWebpageObject) shareToChat(ShadowDialog.getLatestDialog()).mediaObject).webpageUrl);
        assertNull(send("{'event':'jump'}"));
        // A jump event and text that is not JSON both get no answer.
        assertNull(send("not json"));
        send("{'event':'more'}");
        assertTrue(box.isFinishing());
        // The more event closes the box and starts an intent with index 1.
        assertEquals(1, nextStarted().getIntExtra("index", 0));
        // The score sent earlier, 321, reaches the game detail and the personal centre's score
        // row.
        assertEquals(321, GameInfoActivityTest.open(3).gameInfo.score);
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        main.findViewById(R.id.main_personalBtn).performClick();
        View row = PersonalcenterFragmentTest.scoreRow(main, "Fruit Slice");
        assertEquals("321", ((TextView) row.findViewById(R.id.score_item_last_played)).getText().toString());
    }

    @Test
    public void loginFromThePageAnswersCancelOrTheLogin() throws Exception {
        AccountManager.getInstance().logout(box);
        // When logged out, the login event has no answer yet; the page is answered once the login
        // gate closes.
        assertNull(send("{'event':'login'}"));
        GameInfoActivityTest.loginAtGate(true);
        // Cancelling at the gate answers with type cancel.
        assertEquals("{'event':'login','type':'cancel'}", reply());
        send("{'event':'login'}");
        GameInfoActivityTest.loginAtGate(false);
        JSONObject login = new JSONObject(reply());
        assertEquals(3, login.getInt("gameId"));
        // A completed login answers with the game id and the new user token.
        assertEquals(AccountManager.getInstance().getUserToken(), login.getString("token"));
    }

    @Test
    public void toolbarShareSavesTheScreenWithAQrCode() throws Exception {
        // The card is mounted before the share click, which saves the screenshot.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        box.findViewById(R.id.game_toolbar_panel_share).performClick();
        String path = StorageUtil.getScreenshotPath(box);
        Bitmap image = BitmapFactory.decodeFile(path);
        int w = image.getWidth(), h = image.getHeight();
        // ZXing reads the saved image's ARGB pixels, and the QR code in the screenshot must decode
        // to the game's URL.
        int[] pixels = new int[w * h];
        image.getPixels(pixels, 0, w, 0, 0, w, h);
        assertEquals(URL, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(w, h, pixels)))).getText());
        // The preview's share button opens the share dialog, which sends the same screenshot file
        // as an image.
        ShadowDialog.getLatestDialog().findViewById(R.id.preview_heading_share).performClick();
        assertEquals(path, ((WXImageObject) shareToChat(ShadowDialog.getLatestDialog()).mediaObject).imagePath);
    }
}
