/*
 * Draws one topic as a full-width picture above its title and opens that topic's game list on tap.
 * createView inflates the item, sizes the picture and keeps the picture and title views in fields.
 * bindView fills those fields from a GameTag, and onViewRecycled removes the tap handler from the
 * item view.
 */
package com.baidu.h5gamebox.game.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.ItemViewFactory;
import com.baidu.h5gamebox.game.model.GameTag;
import com.baidu.h5gamebox.lib.imageview.SmartImageView;
import com.baidu.h5gamebox.util.ScreenUtils;

public final class TopicItemHolder implements ItemViewFactory {
	private SmartImageView image;
	private LinearLayout.LayoutParams imageParams;
	private TextView title;
	
	public TopicItemHolder() {}
	
	@Override
	public View createView(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.h5u_item_topic, null);
		
		int w = ScreenUtils.getScreenWidth(context);
		// The image is half as tall as the screen is wide.
		int h = ScreenUtils.getHeightForRatio(context, 2.0f);
		// Full screen width, so the picture spans the whole row.
		imageParams = new LinearLayout.LayoutParams(w, h);
		
		image = (SmartImageView)view.findViewById(R.id.h5u_topicImage);
		image.setLayoutParams(imageParams);
		title = (TextView)view.findViewById(R.id.h5u_topicTitle);
		return view;
	}
	
	@Override
	public void bindView(Context context, Object item, View view) {
		GameTag info = (GameTag)item;
		image.load(info.tagValue);
		title.setText(info.tagName);
		
		// The listener is set on the whole item view, so a tap on the title also opens the topic.
		view.setOnClickListener(new TopicClickListener(context, info));
	}
	
	@Override
	public void onViewRecycled(View view) {
		view.setOnClickListener(null);
	}
}
