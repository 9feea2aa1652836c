/*
 * Opens the detail screen for one game when its cell is tapped, passing the game's id and title; a
 * listener built with a null game does nothing.
 */
package com.baidu.h5gamebox.game.holder;

import android.content.Context;
import android.view.View;

import com.baidu.h5gamebox.game.GameInfoActivity;
import com.baidu.h5gamebox.game.model.GameInfo;

final class GameClickListener implements View.OnClickListener {
	private Context context;
	private GameInfo item;
	
	public GameClickListener(Context context, GameInfo item) {
		this.context = context;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		if (item != null) {
			GameInfoActivity.start(context, item.gameId, item.title);
		}
	}
}
