/*
 * Fetches the current user's profile from the server and parses the reply into a UserInfoResult.
 */
package com.baidu.h5gamebox.account.request;

import android.content.Context;

import com.baidu.h5gamebox.account.model.UserInfoResult;
import com.baidu.h5gamebox.network.BaseRequest;

public final class UserInfoRequest extends BaseRequest {

	/**
	 * Adds no parameters of its own; anything else on the request comes from BaseRequest.
	 */
	private UserInfoRequest(Context context) {
		super(context, "https://api.accounts.example/user/info");
	}
	
	public static UserInfoRequest create(Context context) {
		return new UserInfoRequest(context);
	}

	@Override
	protected final Object parseBody(Object response) {
		// Delegates field reading to UserInfoResult.parse, so the response must be a JSONObject.
		UserInfoResult result = new UserInfoResult();
		result.parse(response);
		return result;
	}

}
