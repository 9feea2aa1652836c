/*
 * Fetches the details of one game id and parses the response body into a GameDetail, which
 * parseBody returns as the request's result.
 */
package com.baidu.h5gamebox.game.request;

import android.content.Context;

import com.baidu.h5gamebox.game.parse.GameDetail;
import com.baidu.h5gamebox.network.BaseRequest;

public final class GameInfoRequest extends BaseRequest {
	private GameInfoRequest(Context context, int gameId) {
		super(context, "http://api.playsite.example/games/info");
		addParam("gameid", gameId);
	}
	
	public static GameInfoRequest create(Context context, int gameId) {
		return new GameInfoRequest(context, gameId);
	}
	
	@Override
	protected Object parseBody(Object body) {
		GameDetail result = new GameDetail();
		result.parse(body);
		return result;
	}
}
