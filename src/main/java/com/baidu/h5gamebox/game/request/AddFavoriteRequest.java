/*
 * Sends one game id to the add-favourite endpoint; parseBody ignores the response body and returns
 * null as the result.
 */
package com.baidu.h5gamebox.game.request;

import android.content.Context;

import com.baidu.h5gamebox.network.BaseRequest;

public final class AddFavoriteRequest extends BaseRequest {
	private AddFavoriteRequest(Context context, int gameId) {
		super(context, "http://api.playsite.example/user/addfavorite");
		addParam("gameid", gameId);
	}
	
	public static AddFavoriteRequest create(Context context, int gameId) {
		return new AddFavoriteRequest(context, gameId);
	}
	
	@Override
	protected Object parseBody(Object body) {
		return null;
	}
}
