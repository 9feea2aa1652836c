/*
 * LoginChecker calls onLoggedIn if already logged in, onLoginRequired after login succeeds.
 */
package com.baidu.h5gamebox.util;

public interface LoginListener {

    void onLoginRequired();

    void onLoggedIn();
}
