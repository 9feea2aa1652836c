/*
 * Handles a score response for GameInfoActivity. The controller is stopped in every case. When
 * BaseRequest.showErrorToast reports no error, the body's score is saved into gameInfo, and
 * GameBoxActivity is then started with it and the other gameInfo fields.
 */
package com.baidu.h5gamebox.game;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.game.parse.GameScore;
import com.baidu.h5gamebox.network.BaseRequest;
import com.baidu.h5gamebox.network.ResponseCallback;
import com.baidu.h5gamebox.network.ResponseData;

final class GameInfoScoreListener implements ResponseCallback {
    final GameInfoActivity activity;

    GameInfoScoreListener(GameInfoActivity value) {
        activity = value;
    }

    @Override
    public final void onResponse(int statusCode, ResponseData data) {
        activity.stopController();
        if (!BaseRequest.showErrorToast(
            activity,
            statusCode,
            data,
            R.string.get_game_score_error
        )) {
			// The body must be a GameScore whenever no error is reported. Storing the score in
			// gameInfo means a later launch through GameInfoPlayLoginListener passes this same
			// score.
			activity.gameInfo.score = ((GameScore) data.body).score;
            GameBoxActivity.start(
                activity,
				activity.gameInfo.score,
				activity.gameInfo.gameId,
				activity.gameInfo.url,
				activity.gameInfo.title,
				activity.gameInfo.open
            );
        }
    }
}
