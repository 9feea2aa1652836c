/*
 * Trades a Weixin auth code for a server login by posting the code with type "weixin" to the OAuth
 * endpoint, then parses the reply into a WeixinLoginResult.
 */
package com.baidu.h5gamebox.account.request;

import android.content.Context;

import com.baidu.h5gamebox.account.model.WeixinLoginResult;
import com.baidu.h5gamebox.network.BaseRequest;

public final class WeixinLoginRequest extends BaseRequest {

	/**
	 * Private so that create is the only entry point and the type always goes out as "weixin".
	 */
	private WeixinLoginRequest(Context context, String code, String type) {
		super(context, "https://api.accounts.example/user/oauth");
		addParam("code", code);
		addParam("type", type);
	}
	
	public static WeixinLoginRequest create(Context context, String code) {
		return new WeixinLoginRequest(context, code, "weixin");
	}

	@Override
	protected final Object parseBody(Object response) {
		WeixinLoginResult result = new WeixinLoginResult();
		// The response must be a JSONObject; LoginResultHandler casts the resulting body back to
		// WeixinLoginResult.
		result.parse(response);
		return result;
	}

}
