/*
 * Tests the personal tab: its header, the favourites, recent and scores pages inside
 * content_pager, a recent page opened first in a pager of its own, and logout plus session error
 * codes. Setup logs in and keeps the token, so later steps can match the header's nickname and log
 * back in. openPersonalTab launches MainActivity and waits for the header. showPage taps a tab,
 * then walks the pager's view tree with find until a shown view carries the wanted text. scoreRow
 * is public and static, usable from outside this class.
 */
package com.baidu.h5gamebox.personalcenter;

import static com.baidu.h5gamebox.TestSupport.launch;
import static com.baidu.h5gamebox.TestSupport.nextStarted;
import static com.baidu.h5gamebox.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.h5gamebox.AppTestRunner;
import com.baidu.h5gamebox.MainActivity;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.TestSupport;
import com.baidu.h5gamebox.abs.TabInfo;
import com.baidu.h5gamebox.abs.ViewPagerAdapter;
import com.baidu.h5gamebox.account.AssistActivity;
import com.baidu.h5gamebox.account.entity.AccountToken;
import com.baidu.h5gamebox.account.request.UserInfoRequest;
import com.baidu.h5gamebox.account.utils.AccountManager;
import com.baidu.h5gamebox.game.request.AddFavoriteRequest;
import com.baidu.h5gamebox.game.request.PlayRequest;
import com.baidu.h5gamebox.network.ResponseData;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The personal tab's header, favourites, recent and scores pages, and logout. */
@RunWith(AppTestRunner.class)
public class PersonalcenterFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openPersonalTab; showPages and the logout test read it, so openPersonalTab must run
     * first.
     */
    private ActivityController<MainActivity> main;
    /**
     * The logged-in token, used to match the header's nickname and to log back in after logout.
     */
    private AccountToken token;

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
        token = AccountManager.getInstance().getToken();
    }

    /** The main screen on the personal tab, its header filled from the server. */
    private MainActivity openPersonalTab() {
        main = launch(MainActivity.class, new Intent());
        main.get().findViewById(R.id.main_personalBtn).performClick();
        TextView nickname = main.get().findViewById(R.id.modify_nickname);
        // The header counts as loaded once the nickname field shows the token's nickname.
        waitUntil(() -> token.getNickname().equals(nickname.getText().toString()));
        return main.get();
    }

    /** The shown view `id` with the text, or null. */
    private static View find(View view, int id, String text) {
        // Depth-first: the view itself is checked, then each child in order, and the first match
        // wins. Only views that are shown count, so a copy on a hidden pager page is skipped.
        if (view.getId() == id && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        View found = null;
        // The loop stops as soon as a child returns a match and does not descend into views that
        // are not ViewGroups.
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), id, text);
        }
        return found;
    }

    /**
     * Sends a UserInfoRequest and returns its answer's code, which the logout test polls.
     */
    private int userInfoRet() {
        ResponseData[] answer = new ResponseData[1];
        UserInfoRequest.create(app).send((type, data) -> answer[0] = data);
        waitUntil(() -> answer[0] != null);
        return answer[0].code;
    }

    @Test
    public void pagesListTheUsersGames() {
        boolean[] sent = new boolean[2];
        // Favourites game 3 and records a play of game 5, and both callbacks are awaited before
        // the tab opens.
        AddFavoriteRequest.create(app, 3).send((type, data) -> sent[0] = true);
        PlayRequest.create(app, 5).send((type, data) -> sent[1] = true);
        waitUntil(() -> sent[0] && sent[1]);
        openPersonalTab();
        showPages();
        View score = scoreRow(main.get(), "Color Match");
        // The count text must equal index_game_play formatted with a positive number, the pattern
        // [1-9]\d* standing where the count goes.
        assertTrue(((TextView) score.findViewById(R.id.score_item_play_count)).getText().toString()
                .matches(app.getString(R.string.index_game_play, "[1-9]\\d*")));
        score.performClick();
        // The score row's tap starts the page of game 5, the game played above.
        assertEquals("5", nextStarted().getStringExtra("game_id"));
        // 我的 → 发现 → 我的: the favourites and recent pages list their games again
        main.get().findViewById(R.id.main_gameBtn).performClick();
        // Frames are drawn on the game tab before switching back, so the personal pages are shown
        // a second time.
        TestSupport.drawFrames(main.get());
        main.get().findViewById(R.id.main_personalBtn).performClick();
        showPages();
    }

    /** Opens the favourites and recent pages by their tabs, each showing its game. */
    private void showPages() {
        // Page 0 should show the favourite (game 3) and page 1 the recent play (game 5).
        String[] titles = {"Fruit Slice", "Color Match"};
        for (int i = 0; i < 2; i++) {
            showPage(main.get(), i, R.id.txt_title, titles[i]);
        }
    }

    /** On the personal tab, opens the 成绩 page and gives the game's row once it shows. */
    public static View scoreRow(MainActivity main, String title) {
        // The title view's grandparent is taken as the whole row, the view the score test taps.
        return (View) showPage(main, 2, R.id.score_item_title, title).getParent().getParent();
    }

    /** On the personal tab, opens the page by its tab and gives its shown view `id` with the text. */
    private static View showPage(MainActivity main, int page, int id, String text) {
        ViewPager pages = main.findViewById(R.id.content_pager);
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(page).performClick();
        // Both the selected page and a shown matching view are awaited; the next line runs find
        // again to return that view.
        waitUntil(() -> pages.getCurrentItem() == page && find(pages, id, text) != null);
        return find(pages, id, text);
    }

    /** A pager that opens on the recent page gives it the visible hint before its view exists. */
    @Test
    public void recentPageOpenedFirstListsItsGame() {
        boolean[] sent = new boolean[1];
        PlayRequest.create(app, 5).send((type, data) -> sent[0] = true);
        waitUntil(() -> sent[0]);
        MainActivity activity = launch(MainActivity.class, new Intent()).get();
        ViewPager pager = new ViewPager(activity);
        // A ViewPager fed by a fragment adapter needs a view id to place its fragments in.
        pager.setId(View.generateViewId());
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(pager);
        ViewPagerAdapter pages = new ViewPagerAdapter(activity.getSupportFragmentManager());
        // RecentFragment is the only page, so it is the first page the pager opens.
        pages.setPages(new ArrayList<>(Arrays.asList(new TabInfo("", RecentFragment.class))));
        pager.setAdapter(pages);
        waitUntil(() -> find(pager, R.id.txt_title, "Color Match") != null);
    }

    @Test
    public void logoutAndSessionErrorsEndTheLogin() {
        openPersonalTab().findViewById(R.id.logout).performClick();
        assertEquals(AssistActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(0, nextStarted().getIntExtra("index", -1));
        // The server dropped the token: the header's answer (ret 41004) logs out; so do 9 and 13.
        AccountManager.getInstance().login(app, token);
        // After logging back in, user info is polled until it answers 41004, so the token is known
        // to be refused before the header asks.
        waitUntil(() -> userInfoRet() == 41004);
        // Cycling the main screen lets the header's request run with the refused token.
        main.pause().resume();
        waitUntil(() -> !AccountManager.getInstance().isLoggedIn());
        // Item 3 of main_pager's adapter is taken as the personal fragment, and a callback built
        // on it receives the codes directly.
        PersonalcenterCallback callback = new PersonalcenterCallback((PersonalcenterFragment)
                ((FragmentPagerAdapter) ((ViewPager) main.get().findViewById(R.id.main_pager)).getAdapter()).getItem(3));
        for (int code : new int[] {1, 9, 13}) {
            // Logged back in before each code, so each code is judged from the same logged-in
            // state.
            AccountManager.getInstance().login(app, token);
            ResponseData answer = new ResponseData();
            answer.code = code;
            callback.onResponse(0, answer);
            assertEquals(code == 1, AccountManager.getInstance().isLoggedIn());
        }
    }
}
