/*
 * Turns paged game-list responses into rows of three games for a list view. Each page is requested
 * with the adapter's topic id and keyword, parseRows splits its GameList into FeaturedGames rows,
 * and GameRowHolder draws each row. A new page first fills any empty slots in the last row the
 * adapter already holds, so games keep running three to a row across page boundaries.
 */
package com.baidu.h5gamebox.game.adapter;

import android.content.Context;

import com.baidu.h5gamebox.abs.ItemViewFactory;
import com.baidu.h5gamebox.abs.PagedAdapter;
import com.baidu.h5gamebox.game.holder.GameRowHolder;
import com.baidu.h5gamebox.game.model.FeaturedGames;
import com.baidu.h5gamebox.game.model.GameBrief;
import com.baidu.h5gamebox.game.model.GameInfo;
import com.baidu.h5gamebox.game.parse.GameList;
import com.baidu.h5gamebox.game.request.GameListRequest;
import com.baidu.h5gamebox.network.Requester;

import java.util.ArrayList;
import java.util.List;

public final class GameListAdapter extends PagedAdapter {
	/**
	 * Zero keeps the topic filter off the request. createRequest reads this field for every page,
	 * so changing it between pages mixes topics in one list.
	 */
	private int topicId = 0;
	private String keyword = null;
	
	public GameListAdapter(Context context) {
		super(context);
	}

	@Override
	public Requester createRequest(int page) {
		return GameListRequest.create(context, page, topicId, keyword);
	}

	@Override
	public ItemViewFactory createViewHolder() {
		return new GameRowHolder(context);
	}
	
	@Override
	public boolean hasMore(Object content) {
		// true (the last page) when the page failed to parse or is shorter than a full page of 20
		return content == null || ((GameList) content).games.size() < 20;
	}
	
	@Override
	public List parseList(Object content) {
		return parseRows((GameList)content);
	}
	
	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}
	
	private List parseRows(GameList data) {
		List result = new ArrayList();
		
		// A null page or a null game list yields no rows, so nothing is appended.
		if (data == null) return result;
		List games = data.games;
		if (games == null) return result;
		
		// Index of the next unused game on this page; the top-up step below can advance it before
		// any new row is built.
		int i = 0;
	
		// Fill the empty slots of the last shown row before starting new rows
		if (games.size() > 0 && items.size() > 0) {
			// Example: if the last row holds only first, a page of 20 games puts games 0 and 1
			// into its second and third slots, i ends at 2, and the remaining 18 games make six
			// new rows.
			FeaturedGames lastRow = (FeaturedGames)items.get(items.size() - 1);
			if (lastRow.first == null) {
				try {
					lastRow.first = GameInfo.fromBrief((GameBrief)games.get(0));
				} catch (Exception e) {}
				// i advances even when the read fails, so a one-game page used here pushes i past
				// the end and no new row is built.
				i++;
			}
			if (lastRow.second == null) {
				try {
					lastRow.second = GameInfo.fromBrief((GameBrief)games.get(i));
				} catch (Exception e) {}
				i++;
			}
			if (lastRow.third == null) {
				try {
					lastRow.third = GameInfo.fromBrief((GameBrief)games.get(i));
				} catch (Exception e) {}
				i++;
			}
		}
		
		// Three games per row; missing entries leave the slot empty
		for (; i < games.size(); i++) {
			FeaturedGames row = new FeaturedGames();
			try {
				GameBrief brief = (GameBrief)games.get(i);
				row.first = GameInfo.fromBrief(brief);
			} catch (Exception e) {}
			
			try {
				GameBrief brief = (GameBrief)games.get(++i);
				row.second = GameInfo.fromBrief(brief);
			} catch (Exception e) {}
			
			try {
				GameBrief brief = (GameBrief)games.get(++i);
				row.third = GameInfo.fromBrief(brief);
			} catch (Exception e) {}
			result.add(row);
		}
		return result;
	}
}
