/*
 * Bridges the login router's ResultListener to a LoginListener: success calls onLoginRequired, and
 * cancel does nothing.
 */
package com.baidu.h5gamebox.util;

import com.baidu.h5gamebox.account.utils.ResultListener;

final class LoginListenerAdapter implements ResultListener {

    final LoginListener callback;

    LoginListenerAdapter(LoginListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess() {
        // callback may be null, because LoginChecker passes its listener through unchecked.
        if (callback != null) {
            callback.onLoginRequired();
        }
    }

    @Override
    public final void onCancel() {

    }
}
