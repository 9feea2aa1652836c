/*
 * Opens the game list for one topic when its item is tapped, passing the tag's id and name; a
 * listener built with a null tag does nothing.
 */
package com.baidu.h5gamebox.game.holder;

import android.content.Context;
import android.view.View;

import com.baidu.h5gamebox.game.GameTopicListActivity;
import com.baidu.h5gamebox.game.model.GameTag;

final class TopicClickListener implements View.OnClickListener {
	private Context context;
	private GameTag item;
	
	public TopicClickListener(Context context, GameTag item) {
		this.context = context;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		if (item != null) {
			GameTopicListActivity.start(context, item.tagId, item.tagName);
		}
	}
}
