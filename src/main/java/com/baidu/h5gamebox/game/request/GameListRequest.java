/*
 * Builds the paged game-list query at twenty games a page, optionally narrowed to a topic or a
 * search keyword, and parses the response into a GameList.
 */
package com.baidu.h5gamebox.game.request;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.h5gamebox.game.parse.GameList;
import com.baidu.h5gamebox.network.BaseRequest;

import org.json.JSONException;

public final class GameListRequest extends BaseRequest {
	private GameListRequest(Context context, int page, int topicId, String keyword) {
		super(context, "http://api.playsite.example/games/list");
		// Twenty a page matches the full-page size that GameListAdapter.hasMore checks, so the two
		// must change together.
		addParam("pagecount", 20);
		addParam("page", page);
		// A topic id of zero or below sends no topicid, so the list is not narrowed by topic.
		if (topicId > 0) {
			addParam("topicid", topicId);
		}
		// A null or empty keyword sends no kword parameter.
		if (!TextUtils.isEmpty(keyword)) {
			addParam("kword", keyword);
		}
	}
	
	public static GameListRequest create(Context context, int page, int topicId, String keyword) {
		return new GameListRequest(context, page, topicId, keyword);
	}
	
	@Override
	protected Object parseBody(Object body) throws JSONException {
		GameList result = new GameList();
		result.parse(body);
		return result;
	}
}
