package com.http.text;

import com.baidu.h5gamebox.network.Cancellable;

/**
 * A running request; a screen that closes calls cancel on it.
 */
public class RequestHandle implements Cancellable {

    private final com.loopj.android.http.RequestHandle handle;

    RequestHandle(com.loopj.android.http.RequestHandle handle) {
        this.handle = handle;
    }

    /**
     * Cancels the request (interrupting it if it runs) and tells whether that worked.
     */
    @Override
    public boolean cancel() {
        // Passing true interrupts a request that is already running. The result is false if the
        // request cannot be cancelled, for example because it has already finished.
        return handle.cancel(true);
    }
}
