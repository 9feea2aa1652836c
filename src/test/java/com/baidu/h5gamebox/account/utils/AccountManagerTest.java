/*
 * Logs in through the full login flow, then builds a second AccountManager to act as the next app
 * start and checks that it reads back the same user token, nickname and avatar. After logout on
 * the shared instance, a fresh manager must report being logged out.
 */
package com.baidu.h5gamebox.account.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.baidu.h5gamebox.AppTestRunner;
import com.baidu.h5gamebox.TestSupport;
import com.baidu.h5gamebox.account.entity.AccountToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The next start (a new AccountManager) keeps the login until logout. */
@RunWith(AppTestRunner.class)
public class AccountManagerTest {

    @Test
    public void theNextStartIsStillLoggedIn() {
        TestSupport.server();
        TestSupport.login();
        AccountToken token = AccountManager.getInstance().getToken();
        AccountToken restored = new AccountManager().getToken();
        assertEquals(token.getUserToken(), restored.getUserToken());
        assertEquals(token.getNickname(), restored.getNickname());
        assertEquals(token.getAvatar(), restored.getAvatar());
        AccountManager.getInstance().logout(RuntimeEnvironment.getApplication());
        assertFalse(new AccountManager().isLoggedIn());
    }
}
