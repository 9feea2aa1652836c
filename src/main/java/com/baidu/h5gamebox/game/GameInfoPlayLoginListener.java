/*
 * Login-check callback for GameInfoActivity. When the user is logged in it starts GameBoxActivity
 * directly with the score, id, URL, title and open value already held in gameInfo; when login is
 * required it calls the activity's startGame.
 */
package com.baidu.h5gamebox.game;

import com.baidu.h5gamebox.util.LoginListener;

final class GameInfoPlayLoginListener implements LoginListener {
    final GameInfoActivity activity;

    GameInfoPlayLoginListener(GameInfoActivity value) {
        activity = value;
    }

    @Override
    public final void onLoggedIn() {
        GameBoxActivity.start(
            activity,
			activity.gameInfo.score,
			activity.gameInfo.gameId,
			activity.gameInfo.url,
			activity.gameInfo.title,
			activity.gameInfo.open
        );
    }

    @Override
    public final void onLoginRequired() {
        activity.startGame();
    }
}
