/*
 * Holds the parsed body of a user-info request: numeric uid plus avatar, nickname and mobile
 * strings.
 */
package com.baidu.h5gamebox.account.model;

import com.baidu.h5gamebox.abs.BaseSerializableEntity;

import org.json.JSONObject;

public final class UserInfoResult extends BaseSerializableEntity {

	public int uid;
	public String avatar;
	public String nickname;
	public String mobile;
	
	/**
	 * Expects a JSONObject; a missing key gives 0 for uid and an empty string for the others.
	 */
	public final void parse(Object o) {
		JSONObject object = (JSONObject) o;
		uid = object.optInt("uid");
		avatar = object.optString("avatar");
		nickname = object.optString("nickname");
		mobile = object.optString("mobile");
	}

}
