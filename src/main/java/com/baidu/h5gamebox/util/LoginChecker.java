/*
 * Runs a caller's action only for a logged-in user and otherwise starts login.
 */
package com.baidu.h5gamebox.util;

import android.content.Context;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.account.utils.AccountManager;

public final class LoginChecker {

    public static void checkLogin(Context context, LoginListener listener) {
        // There are three cases, checked in order. If the user is logged in, onLoggedIn runs at
        // once. If a login refresh is in progress, only a toast shows and the request is dropped.
        // Otherwise the login router starts, with an adapter that forwards success.
        if (AccountManager.getInstance().isLoggedIn()) {
            if (listener != null) {
                listener.onLoggedIn();
            }
        } else if (AccountManager.getInstance().isRefreshing()) {
            ToastUtils.show(context, R.string.act_logging_in);
        } else {
            AccountManager.getInstance().createRouter()
                    .login(context, new LoginListenerAdapter(listener));
        }
    }

}
