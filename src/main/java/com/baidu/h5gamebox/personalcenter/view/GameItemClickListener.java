/*
 * Click handler for one bound game row that opens the game's detail screen with its id and title.
 */
package com.baidu.h5gamebox.personalcenter.view;

import android.content.Context;
import android.view.View;

import com.baidu.h5gamebox.game.GameInfoActivity;
import com.baidu.h5gamebox.personalcenter.model.GameInfo;

final class GameItemClickListener implements View.OnClickListener {
    final GameItemHolder holder;
    private Context context;
    private GameInfo info;

    /**
     * A new listener is made on each bind, so a reused row always targets the item bound to it
     * last.
     */
    public GameItemClickListener(GameItemHolder gameItemHolder, Context context, GameInfo gameInfo) {
        this.holder = gameItemHolder;
        this.context = context;
        this.info = gameInfo;
    }

    @Override
    public final void onClick(View v) {
        // With no GameInfo the click does nothing.
        if (this.info != null) {
            GameInfoActivity.start(this.context, this.info.gameId, this.info.title);
        }
    }
}
