/*
 * Builds and fills one list row of three game cells, each showing an icon, a name, a type tag and
 * a highlighted play count. createView inflates the row, sizes the three square icons and keeps
 * every cell view in fields. bindView then fills those fields from a FeaturedGames row, and
 * onViewRecycled clears the cells' click listeners. Because bindView and onViewRecycled use the
 * fields rather than their view argument, they act on the row from the latest createView call.
 */
package com.baidu.h5gamebox.game.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.ItemViewFactory;
import com.baidu.h5gamebox.game.model.FeaturedGames;
import com.baidu.h5gamebox.game.model.GameInfo;
import com.baidu.h5gamebox.game.span.CountHighlighter;
import com.baidu.h5gamebox.lib.imageview.SmartImageView;
import com.baidu.h5gamebox.util.ScreenUtils;

public final class GameRowHolder implements ItemViewFactory {
	/**
	 * Side of each square icon in pixels, fixed at construction from the screen width.
	 */
	private int cellWidth;
	private View cell1, cell2, cell3;
	private SmartImageView icon1, icon2, icon3;
	private TextView name1, name2, name3;
	private TextView info1, info2, info3;
	private TextView count1, count2, count3;
	
	public GameRowHolder(Context context) {
		int sw = ScreenUtils.getScreenWidth(context);
		// A third of the screen width less four list edges. Example: on a 1080-pixel screen with a
		// 10-pixel edge, 360 - 40 gives 320-pixel icons.
		cellWidth = sw / 3 - (int)(context.getResources().getDimension(R.dimen.h5uListEdge) * 4);
	}

	@Override
	public View createView(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.h5u_item_game_row, null);
		
		cell1 = view.findViewById(R.id.h5u_cell1);
		icon1 = (SmartImageView)cell1.findViewById(R.id.h5u_gameIcon);
		// Width and height both take cellWidth, so the icon stays square.
		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(cellWidth, cellWidth);
		icon1.setLayoutParams(params1);
		name1 = (TextView)cell1.findViewById(R.id.h5u_gameName);
		info1 = (TextView)cell1.findViewById(R.id.h5u_gameTag);
		count1 = (TextView)cell1.findViewById(R.id.h5u_gameCount);
		
		cell2 = view.findViewById(R.id.h5u_cell2);
		icon2 = (SmartImageView)cell2.findViewById(R.id.h5u_gameIcon);
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(cellWidth, cellWidth);
		icon2.setLayoutParams(params2);
		name2 = (TextView)cell2.findViewById(R.id.h5u_gameName);
		info2 = (TextView)cell2.findViewById(R.id.h5u_gameTag);
		count2 = (TextView)cell2.findViewById(R.id.h5u_gameCount);
		
		cell3 = view.findViewById(R.id.h5u_cell3);
		icon3 = (SmartImageView)cell3.findViewById(R.id.h5u_gameIcon);
		LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(cellWidth, cellWidth);
		icon3.setLayoutParams(params3);
		name3 = (TextView)cell3.findViewById(R.id.h5u_gameName);
		info3 = (TextView)cell3.findViewById(R.id.h5u_gameTag);
		count3 = (TextView)cell3.findViewById(R.id.h5u_gameCount);
		return view;
	}
	
	@Override
	public void bindView(Context context, Object item, View view) {
		FeaturedGames row = (FeaturedGames)item;
		GameInfo game1 = row.first;
		// INVISIBLE rather than GONE keeps the empty cell's space, so a short last row still lines
		// up with the three columns above it.
		if (game1 == null) {
			cell1.setVisibility(View.INVISIBLE);
		} else {
			cell1.setVisibility(View.VISIBLE);
			icon1.load(game1.pic);
			name1.setText(game1.title);
	    	info1.setText(game1.type);
	    	count1.setText(CountHighlighter.highlightCount(context, game1.num));
	    	
	    	// Each bind makes a new listener tied to this row's game, because the same cell may
	    	// show a different game after recycling.
	    	cell1.setOnClickListener(new GameClickListener(context, game1));
		}
		
		GameInfo game2 = row.second;
		if (game2 == null) {
			cell2.setVisibility(View.INVISIBLE);
		} else {
			cell2.setVisibility(View.VISIBLE);
			icon2.load(game2.pic);
			name2.setText(game2.title);
	    	info2.setText(game2.type);
	    	count2.setText(CountHighlighter.highlightCount(context, game2.num));
	    	
	    	cell2.setOnClickListener(new GameClickListener(context, game2));
		}
		
		GameInfo game3 = row.third;
		if (game3 == null) {
			cell3.setVisibility(View.INVISIBLE);
		} else {
			cell3.setVisibility(View.VISIBLE);
			icon3.load(game3.pic);
			name3.setText(game3.title);
	    	info3.setText(game3.type);
	    	count3.setText(CountHighlighter.highlightCount(context, game3.num));
	    	
	    	cell3.setOnClickListener(new GameClickListener(context, game3));
		}
	}
	
	@Override
	public void onViewRecycled(View view) {
		// Dropping the listeners means a recycled cell holds no reference to its last game or
		// context until bindView sets new ones.
		cell1.setOnClickListener(null);
		cell2.setOnClickListener(null);
		cell3.setOnClickListener(null);
	}
}
