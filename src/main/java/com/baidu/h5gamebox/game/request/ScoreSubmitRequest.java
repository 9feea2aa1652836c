/*
 * Sends a score for one game id as the gameid and score parameters; parseBody ignores the response
 * body and returns null.
 */
package com.baidu.h5gamebox.game.request;

import android.content.Context;

import com.baidu.h5gamebox.network.BaseRequest;

public final class ScoreSubmitRequest extends BaseRequest {
	private ScoreSubmitRequest(Context context, int gameId, int score) {
		super(context, "http://api.playsite.example/user/score");
		addParam("gameid", gameId);
		addParam("score", score);
	}
	
	public static ScoreSubmitRequest create(Context context, int gameId, int score) {
		return new ScoreSubmitRequest(context, gameId, score);
	}
	
	@Override
	protected Object parseBody(Object body) {
		return null;
	}
}
