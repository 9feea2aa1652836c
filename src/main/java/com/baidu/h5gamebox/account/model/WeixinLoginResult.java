/*
 * Holds the server's reply to a Weixin login: open id, user token, nickname and avatar, read from
 * JSON.
 */
package com.baidu.h5gamebox.account.model;

import com.baidu.h5gamebox.abs.BaseSerializableEntity;

import org.json.JSONObject;

public final class WeixinLoginResult extends BaseSerializableEntity {

	public int openId;
	public String userToken;
	public String nickname;
	public String avatar;
	
	/**
	 * Expects a JSONObject; a missing "usertoken" gives an empty string, which
	 * AccountManager.isLoggedIn treats as logged out.
	 */
	public final void parse(Object o) {
		JSONObject object = (JSONObject) o;
		openId = object.optInt("openid");
		nickname = object.optString("nickname");
		userToken = object.optString("usertoken");
		avatar = object.optString("avatar");
	}

}
