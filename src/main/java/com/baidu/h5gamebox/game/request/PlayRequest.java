/*
 * Sends one game id to the play endpoint; parseBody discards the response body and returns null as
 * the result.
 */
package com.baidu.h5gamebox.game.request;

import android.content.Context;

import com.baidu.h5gamebox.network.BaseRequest;

public final class PlayRequest extends BaseRequest {
	private PlayRequest(Context context, int gameId) {
		super(context, "http://api.playsite.example/user/play");
		addParam("gameid", gameId);
	}
	
	public static PlayRequest create(Context context, int gameId) {
		return new PlayRequest(context, gameId);
	}
	
	@Override
	protected Object parseBody(Object body) {
		return null;
	}
}
