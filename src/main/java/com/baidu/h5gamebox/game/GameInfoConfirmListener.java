package com.baidu.h5gamebox.game;

import com.baidu.h5gamebox.util.LoginListener;

final class GameInfoConfirmListener implements LoginListener {
    final GameInfoActivity activity;

    GameInfoConfirmListener(GameInfoActivity value) {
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
