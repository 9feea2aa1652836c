package com.baidu.h5gamebox.game;

import com.baidu.h5gamebox.network.ResponseCallback;
import com.baidu.h5gamebox.network.ResponseData;

/**
 * Callback that ignores the response of the play request.
 */
final class GameBoxEmptyCallback implements ResponseCallback {

    final GameBoxActivity activity;

    /**
     * Instantiates a new empty callback.
     */
    GameBoxEmptyCallback(GameBoxActivity activity) {
        this.activity = activity;
    }

    /**
     * Every state code, failures included, is dropped. Nothing on screen waits for the play
     * request.
     */
    @Override
    public final void onResponse(int stateCode, ResponseData data) {
        // do nothing here
    }

}
