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
	public static String buildLoginRequestJson(int paramInt) {
		// Stays empty when the user is not logged in or serialization throws.
		String str = "";
		try {
			AccountManager manager = AccountManager.getInstance();
			AppContext.getInstance();
			if (manager.isLoggedIn()) {
				LoginRequest request = new LoginRequest();
				request.setGameId(paramInt);
				AccountManager tokenManager = AccountManager.getInstance();
				AppContext.getInstance();
				AccountToken token = tokenManager.getToken();
				// Without a token, uid and token stay null but the request is still serialized.
				if (token != null)
				{
					request.setUid(token.getNickname());
					request.setToken(token.getUserToken());
				}
				Gson serializer = new Gson();
				Class class_ = request.getClass();
				StringWriter sw = new StringWriter();
				// The request's own runtime class is passed so every declared field is written.
				serializer.toJson(request, class_, sw);
				str = sw.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}
	
	/**
	 * 生成提交分数的JSON
	 */
	public static String buildScoreJson(ScoreInfo info, int paramInt) {
		// The complete result is built first and replaced by the cancel result only if submitting
		// throws.
		String str = ResultBuilder.buildCompleteJson("score");
		try {
			ScoreSubmitRequest.create(AppContext.getInstance(), paramInt, info.getScore()).send(null);
		} catch (Exception e) {
			e.printStackTrace();
			str = ResultBuilder.buildCancelJson("score");
		}
		return str;
	}
	
	/**
	 * 生成游戏完成的JSON
	 */
	public static String buildCompleteJson(String paramString) {
		String str = "";
		try {
			JSONObject sb = new JSONObject();
			// An empty or null event leaves the key out, so the result holds only the type.
			if (!StringUtils.isEmpty(paramString))
				sb.put("event", paramString);
			// For example, "score" yields {"event":"score","type":"complete"}.
			sb.put("type", "complete");
			str = sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}
	
	/**
	 * 生成游戏取消的JSON
	 */
	public static String buildCancelJson(String paramString) {
		String str = "";
		try {
			JSONObject sb = new JSONObject();
			if (!StringUtils.isEmpty(paramString))
				sb.put("event", paramString);
			// Same shape as the complete result, with type set to cancel.
			sb.put("type", "cancel");
			str = sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}
}
