/*
 * Requests one page of topics at twenty a page and parses the response into a TopicList for
 * TopicListAdapter.
 */
package com.baidu.h5gamebox.game.request;

import android.content.Context;

import com.baidu.h5gamebox.game.parse.TopicList;
import com.baidu.h5gamebox.network.BaseRequest;

import org.json.JSONException;

public final class TopicListRequest extends BaseRequest {
	private TopicListRequest(Context context, int page) {
		super(context, "http://api.playsite.example/games/topic");
		// Twenty a page matches the full-page size that TopicListAdapter.hasMore checks; a shorter
		// page ends paging.
		addParam("pagecount", 20);
		addParam("page", page);
	}
	
	public static TopicListRequest create(Context context, int page) {
		return new TopicListRequest(context, page);
	}
	
	@Override
	protected Object parseBody(Object body) throws JSONException {
		TopicList result = new TopicList();
		result.parse(body);
		return result;
	}
}
