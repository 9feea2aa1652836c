/*
 * Wraps GameBoxActivity.showGame in a Runnable so it can be scheduled and run later.
 */
package com.baidu.h5gamebox.game;

final class GameBoxRefreshTask implements Runnable {
    final GameBoxActivity activity;

    GameBoxRefreshTask(GameBoxActivity value) {
        activity = value;
    }

    @Override
    public final void run() {
        activity.showGame();
    }
}
