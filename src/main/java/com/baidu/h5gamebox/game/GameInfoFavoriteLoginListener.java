/*
 * Login-check callback for GameInfoActivity. When the user is logged in it calls addFavorite; when
 * login is required it calls loadData instead.
 */
package com.baidu.h5gamebox.game;

import com.baidu.h5gamebox.util.LoginListener;

final class GameInfoFavoriteLoginListener implements LoginListener {
    final GameInfoActivity activity;

    GameInfoFavoriteLoginListener(GameInfoActivity value) {
        activity = value;
    }

    @Override
    public final void onLoggedIn() {
        activity.addFavorite();
    }

    @Override
    public final void onLoginRequired() {
        activity.loadData();
    }
}
