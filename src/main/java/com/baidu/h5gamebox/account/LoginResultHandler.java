/*
 * Handles the server reply to the Weixin login for LoginActivity. It always dismisses the
 * activity's loading dialog first. It treats the reply as a success only when
 * BaseRequest.showErrorToast returns false.
 */
package com.baidu.h5gamebox.account;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.account.entity.AccountToken;
import com.baidu.h5gamebox.account.model.WeixinLoginResult;
import com.baidu.h5gamebox.network.BaseRequest;
import com.baidu.h5gamebox.network.ResponseCallback;
import com.baidu.h5gamebox.network.ResponseData;
import com.baidu.h5gamebox.util.ToastUtils;

final class LoginResultHandler implements ResponseCallback {

	final LoginActivity activity;

	LoginResultHandler(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(int code, ResponseData response) {
		activity.loadingDialog.dismiss();
		if (!BaseRequest.showErrorToast(activity, code, response, R.string.h5gamebox__first_login)) {
			// The body can be cast here because WeixinLoginRequest.parseBody builds a
			// WeixinLoginResult.
			WeixinLoginResult result = (WeixinLoginResult) response.body;
			activity.onLoginSuccess(AccountToken.fromWeixinResult(result));
			ToastUtils.showToast(activity, activity.getString(R.string.h5gamebox__account_tip_login_success));
		}
	}

}
