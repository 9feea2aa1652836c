/*
 * Asks the server to end the session for a user token; AccountManager.logout sends it with no
 * callback.
 */
package com.baidu.h5gamebox.account.request;

import android.content.Context;

import com.baidu.h5gamebox.network.BaseRequest;

public final class LogoutRequest extends BaseRequest {

	private LogoutRequest(Context context, String userToken) {
		super(context, "https://api.accounts.example/user/logout");
		addParam("usertoken", userToken);
		disableRemind();
	}
	
	public static LogoutRequest create(Context context, String userToken) {
		return new LogoutRequest(context, userToken);
	}

	/**
	 * Any body the server sends is ignored; the result is always null.
	 */
	@Override
	protected final Object parseBody(Object response) {
		return null;
	}

}
