/*
 * Handles the game-detail response for GameInfoActivity. BaseRequest.showError receives the
 * activity's loading view, the status code and the response, and only when it returns false is the
 * body cast to GameDetail and bound into the activity.
 */
package com.baidu.h5gamebox.game;

import com.baidu.h5gamebox.game.parse.GameDetail;
import com.baidu.h5gamebox.network.BaseRequest;
import com.baidu.h5gamebox.network.ResponseCallback;
import com.baidu.h5gamebox.network.ResponseData;

final class GameInfoDetailListener implements ResponseCallback {
    final GameInfoActivity activity;

    GameInfoDetailListener(GameInfoActivity value) {
        activity = value;
    }

    @Override
    public final void onResponse(int statusCode, ResponseData data) {
        if (!BaseRequest.showError(activity.loadingView, statusCode, data)) {
			activity.bindGameInfo((GameDetail) data.body);
        }
    }
}
