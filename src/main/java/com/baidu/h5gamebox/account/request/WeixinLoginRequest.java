package com.baidu.h5gamebox.account.request;

import android.content.Context;

import com.baidu.h5gamebox.account.model.WeixinLoginResult;
import com.baidu.h5gamebox.network.BaseRequest;

/**
 * Sends the value from Weixin as "code" and the fixed type "weixin" to the oauth endpoint.
 */
public final class WeixinLoginRequest extends BaseRequest {

	private WeixinLoginRequest(Context context, String openId, String appName) {
		super(context, "https://api.accounts.example/user/oauth");
		addParam("code", openId);
		addParam("type", appName);
	}
	
	public static WeixinLoginRequest create(Context context, String openId) {
		return new WeixinLoginRequest(context, openId, "weixin");
	}

	@Override
	protected final Object parseBody(Object response) {
		WeixinLoginResult result = new WeixinLoginResult();
		result.parse(response);
		return result;
	}

}
