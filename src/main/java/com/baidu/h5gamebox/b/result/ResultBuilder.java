/*
 * Builds the JSON strings returned to game pages: a login request from the current account, and
 * complete or cancel event objects. Score submission sends the score through ScoreSubmitRequest,
 * then reports complete or cancel. Every builder catches its own exceptions. On failure it returns
 * an empty string, or the cancel JSON for scores, instead of throwing.
 */
package com.baidu.h5gamebox.b.result;

import com.google.gson.Gson;
import com.baidu.h5gamebox.AppContext;
import com.baidu.h5gamebox.account.entity.AccountToken;
import com.baidu.h5gamebox.account.utils.AccountManager;
import com.baidu.h5gamebox.b.model.LoginRequest;
import com.baidu.h5gamebox.b.model.ScoreInfo;
import com.baidu.h5gamebox.game.request.ScoreSubmitRequest;
import com.baidu.h5gamebox.util.StringUtils;

import java.io.StringWriter;

import org.json.JSONObject;

/**
 * 拼接JSON
 */
public final class ResultBuilder {
	
	/**
	 * 生成登录请求JSON
	 */
	public static String buildLoginRequestJson(int gameId) {
		// Stays empty when no account is logged in or serialization fails.
		String json = "";
		try {
			AccountManager manager = AccountManager.getInstance();
			if (manager.isLoggedIn()) {
				LoginRequest request = new LoginRequest();
				request.setGameId(gameId);
				AccountToken token = manager.getToken();
				// Without a token, uid and token stay null, and Gson leaves null fields out by
				// default.
				if (token != null)
				{
					// The nickname, not an account id, fills the uid field.
					request.setUid(token.getNickname());
					request.setToken(token.getUserToken());
				}
				Gson serializer = new Gson();
				StringWriter sw = new StringWriter();
				serializer.toJson(request, request.getClass(), sw);
				json = sw.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}
	
	/**
	 * 生成提交分数的JSON
	 */
	public static String buildScoreJson(ScoreInfo info, int gameId) {
		// Complete is the default. Only an exception thrown by create or send while this method
		// runs switches it to cancel.
		String result = ResultBuilder.buildCompleteJson("score");
		try {
			ScoreSubmitRequest.create(AppContext.getInstance(), gameId, info.getScore()).send(null);
		} catch (Exception e) {
			e.printStackTrace();
			result = ResultBuilder.buildCancelJson("score");
		}
		return result;
	}
	
	/**
	 * 生成游戏完成的JSON
	 */
	public static String buildCompleteJson(String event) {
		String result = "";
		try {
			JSONObject json = new JSONObject();
			// An empty event leaves the key out, so only type remains; for example "score" yields
			// event score with type complete.
			if (!StringUtils.isEmpty(event))
				json.put("event", event);
			json.put("type", "complete");
			result = json.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 生成游戏取消的JSON
	 */
	public static String buildCancelJson(String event) {
		String result = "";
		try {
			JSONObject json = new JSONObject();
			if (!StringUtils.isEmpty(event))
				json.put("event", event);
			json.put("type", "cancel");
			result = json.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
