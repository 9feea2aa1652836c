/*
 * Asks for the score of one game id and parses the response into a GameScore, which parseBody
 * returns as the request's result.
 */
package com.baidu.h5gamebox.game.request;

import android.content.Context;

import com.baidu.h5gamebox.game.parse.GameScore;
import com.baidu.h5gamebox.network.BaseRequest;

public final class ScoreQueryRequest extends BaseRequest {
	private ScoreQueryRequest(Context context, int gameId) {
		super(context, "http://api.playsite.example/user/getscore");
		addParam("gameid", gameId);
	}
	
	public static ScoreQueryRequest create(Context context, int gameId) {
		return new ScoreQueryRequest(context, gameId);
	}
	
	@Override
	protected Object parseBody(Object body) {
		GameScore result = new GameScore();
		result.parse(body);
		return result;
	}
}
