/*
 * Walks the login flow that the personal tab starts while the user is logged out. The tab click
 * starts AssistActivity, which starts LoginActivity for a result. The helpers replay each hop by
 * hand: they launch the next started intent and feed the login screen's result back into
 * AssistActivity, which must then finish. The second test calls LoginChecker directly and checks
 * that AssistActivity passes a result on only for its own request code, and only once. assist
 * holds the AssistActivity of the current round.
 */
package com.baidu.h5gamebox.account;

import static com.baidu.h5gamebox.TestSupport.launch;
import static com.baidu.h5gamebox.TestSupport.nextStarted;
import static com.baidu.h5gamebox.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.baidu.h5gamebox.AppTestRunner;
import com.baidu.h5gamebox.MainActivity;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.TestSupport;
import com.baidu.h5gamebox.account.entity.AccountToken;
import com.baidu.h5gamebox.account.utils.AccountManager;
import com.baidu.h5gamebox.util.LoginChecker;
import com.baidu.h5gamebox.util.LoginListener;
import com.baidu.h5gamebox.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** WeChat login, asked for by the personal tab through ResultRouter and AssistActivity. */
@RunWith(AppTestRunner.class)
public class LoginActivityTest {
    private AssistActivity assist;

    @Before
    public void setUp() {
        TestSupport.server();
    }

    /** Taps the personal tab while logged out; AssistActivity opens the login screen. */
    private ActivityController<LoginActivity> tapPersonalTab(MainActivity main) {
        main.findViewById(R.id.main_personalBtn).performClick();
        assist = launch(AssistActivity.class, nextStarted()).get();
        // receiveResult later matches the request by this intent, so the login screen is built
        // from it as started.
        return launch(LoginActivity.class, shadowOf(assist).getNextStartedActivityForResult().intent);
    }

    /** The login screen's result goes back through AssistActivity, which closes. */
    private void returnToAssist(LoginActivity login) {
        shadowOf(assist).receiveResult(login.getIntent(), shadowOf(login).getResultCode(),
                shadowOf(login).getResultIntent());
        assertTrue(assist.isFinishing());
    }

    @Test
    public void backCancelsWeChatLoginOpensThePersonalTab() {
        MainActivity main = launch(MainActivity.class, new Intent()).get();
        ViewPager tabs = main.findViewById(R.id.main_pager);
        ActivityController<LoginActivity> login = tapPersonalTab(main);
        // Backing out cancels the login, and the pager stays on page 0 rather than the personal
        // tab.
        login.get().onBackPressed();
        returnToAssist(login.get());
        assertEquals(0, tabs.getCurrentItem());

        login = tapPersonalTab(main);
        login.get().findViewById(R.id.weixin_login).performClick();
        launch(WXEntryActivity.class, nextStarted());
        // pause then resume is how the login screen picks up the answer WXEntryActivity left; the
        // server login that follows is asynchronous, hence the wait.
        login.pause().resume();
        LoginActivity screen = login.get();
        waitUntil(screen::isFinishing);
        assertTrue(AccountManager.getInstance().isLoggedIn());
        returnToAssist(screen);
        // After a successful login the personal tab, page 3, is selected.
        assertEquals(3, tabs.getCurrentItem());
    }

    @Test
    public void aResultReachesOnlyItsRequestCodeOnce() {
        // A one-element array lets the anonymous listener count its onLoginRequired calls.
        int[] logins = {0};
        LoginChecker.checkLogin(RuntimeEnvironment.getApplication(), new LoginListener() {
            public void onLoginRequired() {
                logins[0]++;
            }

            public void onLoggedIn() {
            }
        });
        assist = launch(AssistActivity.class, nextStarted()).get();
        int code = shadowOf(assist).getNextStartedActivityForResult().requestCode;
        // A RESULT_OK intent carrying an empty AccountToken is enough to count as a delivered
        // result.
        Intent ok = new Intent().putExtra("token", new AccountToken());
        // A code one off from the one AssistActivity used must be ignored.
        assist.onActivityResult(code + 1, Activity.RESULT_OK, ok);
        assertEquals(0, logins[0]);
        assist.onActivityResult(code, Activity.RESULT_OK, ok);
        // Delivering the same code a second time must not reach the listener again.
        assist.onActivityResult(code, Activity.RESULT_OK, ok);
        assertEquals(1, logins[0]);
    }
}
