/*
 * Click handler that keeps one GameSummary and opens the game screen for it. GameItemHolder
 * creates a new one on each bind.
 */
package com.baidu.h5gamebox.home.view2;

import android.content.Context;
import android.view.View;

import com.baidu.h5gamebox.game.GameInfoActivity;
import com.baidu.h5gamebox.home.model.GameSummary;

/**
 * Item内的游戏列表可点击选项
 * 
 */
final class GameClickListener implements View.OnClickListener {

    private GameSummary item;
    private Context context;
    final GameItemHolder holder;

    public GameClickListener(GameItemHolder gameItemHolder, Context context, GameSummary item) {
        super();
        holder = gameItemHolder;
        this.context = context;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // A null item makes the click do nothing.
        if (item != null) {
            GameInfoActivity.start(context, item.gameId, item.gameTitle);
        }
    }

}
