package com.http.text;

import com.baidu.h5gamebox.network.ReadyChecker;

/**
 * A running request; a screen that closes calls isReady to cancel it.
 */
public class RequestHandle implements ReadyChecker {

    private final com.loopj.android.http.RequestHandle handle;

    RequestHandle(com.loopj.android.http.RequestHandle handle) {
        this.handle = handle;
    }

    /**
     * Cancels the request (interrupting it if it runs) and tells whether that worked.
     */
    @Override
    public boolean isReady() {
        return handle.cancel(true);
    }
}
