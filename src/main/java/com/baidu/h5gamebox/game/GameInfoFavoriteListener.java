/*
 * Response callback for GameInfoActivity. It stops the activity's controller first, whatever the
 * outcome. Then, only when BaseRequest.showErrorToast (given get_game_score_error as its message
 * id) returns false, it shows the common_error string as a toast and calls onRequestSuccess.
 */
package com.baidu.h5gamebox.game;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.network.BaseRequest;
import com.baidu.h5gamebox.network.ResponseCallback;
import com.baidu.h5gamebox.network.ResponseData;
import com.baidu.h5gamebox.util.ToastUtils;

final class GameInfoFavoriteListener implements ResponseCallback {
    final GameInfoActivity activity;

    GameInfoFavoriteListener(GameInfoActivity value) {
        activity = value;
    }

    @Override
    public final void onResponse(int statusCode, ResponseData data) {
        // Stopping the controller happens before the error check so that it also runs when the
        // request fails.
        activity.stopController();
        if (!BaseRequest.showErrorToast(
            activity,
            statusCode,
            data,
            R.string.get_game_score_error
        )) {
            ToastUtils.show(activity, R.string.common_error);
            activity.onRequestSuccess();
        }
    }
}
