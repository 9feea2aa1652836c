/*
 * Shows the login screen with a Weixin login button and a link to settings. Tapping the Weixin
 * button sends an auth request through the Weixin SDK. When the screen resumes, it takes any
 * stored auth code from AccountManager and posts it to the server with WeixinLoginRequest.
 * LoginResultHandler handles the reply and calls onLoginSuccess, which saves the token, returns it
 * to the caller and closes the screen.
 */
package com.baidu.h5gamebox.account;

import android.content.Intent;
import android.view.View;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.AbsTitleActivity;
import com.baidu.h5gamebox.account.entity.AccountToken;
import com.baidu.h5gamebox.account.request.WeixinLoginRequest;
import com.baidu.h5gamebox.account.utils.AccountManager;
import com.baidu.h5gamebox.setting.SettingActivity;
import com.baidu.h5gamebox.util.ActivityUtil;
import com.baidu.h5gamebox.util.LoadingDialog;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.apache.http.message.BasicNameValuePair;

public class LoginActivity extends AbsTitleActivity {

	/**
	 * Created in initContentView, shown in onResume before the request and dismissed by
	 * LoginResultHandler, which reads it directly from the same package.
	 */
	LoadingDialog loadingDialog;
	
	@Override
	protected final void initContentView(View view) {
		setClickListeners(this, R.id.weixin_login, R.id.jump_settings);
		loadingDialog = new LoadingDialog(this);
	}
	
	/**
	 * Runs only after a good server reply; AccountManager saves and broadcasts the token first,
	 * then the same token goes back as the "token" extra with RESULT_OK.
	 */
	protected final void onLoginSuccess(AccountToken token) {
		AccountManager.getInstance().login(this, token);
		
		Intent intent = new Intent();
		intent.putExtra("token", token);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	protected final int getContentLayoutId() {
		return R.layout.h5gamebox__account_activity_login;
	}
	
	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.weixin_login:
			// The Weixin app answers outside this activity; its result comes back through
			// AccountManager.setAuthCode and is read in onResume.
			IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
			api.registerApp("YOUR_WECHAT_APP_ID");
			
			SendAuth.Req request = new SendAuth.Req();
			request.scope = "snsapi_userinfo";
			request.state = "com.baidu.h5gamebox.ACTION.wechat_login";
			api.sendReq(request);
			break;
		case R.id.jump_settings:
			// Opens settings with no extras; this screen stays open underneath.
			ActivityUtil.startActivityWithExtras(this, SettingActivity.class, new BasicNameValuePair[0]);
			break;
		}
	}

	/**
	 * Runs on every return to the screen; takeAuthCode clears the value, so each Weixin result is
	 * sent to the server once.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		
		String authCode = AccountManager.getInstance().takeAuthCode();
		if (authCode != null) {
			loadingDialog.show();
			// The handler keeps this activity so it can dismiss the dialog and finish the login
			// when the reply arrives.
			WeixinLoginRequest.create(this, authCode).send(new LoginResultHandler(this));
		}
	}
	
}
