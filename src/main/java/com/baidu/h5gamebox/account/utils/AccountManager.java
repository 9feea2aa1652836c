/*
 * Keeps the one in-process account session. It stores the AccountToken in memory and mirrors it to
 * a SharedPreferences file. login and logout update both copies and send an app-local broadcast
 * with code 2 or 1, which Du91AccountMonitor reads. It also holds the Weixin auth code between
 * setAuthCode and LoginActivity's takeAuthCode. The instance comes from AccountManagerHolder, so
 * the saved login is restored on first use.
 */
package com.baidu.h5gamebox.account.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.baidu.h5gamebox.AppContext;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.account.entity.AccountToken;
import com.baidu.h5gamebox.account.request.LogoutRequest;
import com.baidu.h5gamebox.util.ToastUtils;

public final class AccountManager {
	private boolean mIsRefreshing = false;
	private AccountToken token = null;

	/**
	 * Restores the login that login() saved, so that it lasts across starts.
	 */
	AccountManager() {
		// Reads through the application context because no caller context exists when the holder
		// first creates the instance.
		SharedPreferences preferences = AppContext.getInstance().getSharedPreferences("account_pref2", 0);
		String userToken = preferences.getString("account_token", null);
		// A saved user token is the marker of a saved login; without it, the other keys are
		// ignored and token stays null.
		if (userToken != null) {
			token = new AccountToken();
			token.setUserToken(userToken);
			token.setOpenId(preferences.getLong("account_openid", 0));
			token.setNickname(preferences.getString("account_nickname", null));
			token.setAvatar(preferences.getString("account_avatar", null));
		}
	}

	public static AccountManager getInstance() {
		return AccountManagerHolder.INSTANCE;
	}

	public static ResultRouter createRouter() {
		return new ResultRouter();
	}

	public final void logout(Context context) {
		// The token is read before it is cleared below, so the logout request still carries the
		// old session's token.
		LogoutRequest.create(context, getUserToken()).send(null);
		token = null;

		SharedPreferences preferences = context.getSharedPreferences("account_pref2", 0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.remove("account_token");
		editor.remove("account_openid");
		editor.remove("account_nickname");
		editor.remove("account_avatar");
		// commit writes synchronously, so the preferences are empty before the broadcast tells
		// listeners of the logout.
		editor.commit();

		// Code 1 marks a logout; setPackage on the next line keeps the broadcast inside this app.
		Intent intent = new Intent("com.du91.h5gamebox.intent.account");
		intent.setPackage(context.getPackageName());
		intent.putExtra("code", 1);
		context.sendBroadcast(intent);

		ToastUtils.showToast(context, R.string.h5gamebox__account_tip_logout_success);
	}

	/**
	 * Keeps the token in memory and in the preferences that logout clears.
	 */
	public final void login(Context context, AccountToken accountToken) {
		// The memory copy is set before the broadcast, so receivers calling getToken see the new
		// account.
		this.token = accountToken;
		context.getSharedPreferences("account_pref2", 0).edit()
				.putString("account_token", accountToken.getUserToken())
				.putLong("account_openid", accountToken.getOpenId())
				.putString("account_nickname", accountToken.getNickname())
				.putString("account_avatar", accountToken.getAvatar())
				.commit();
		Intent intent = new Intent("com.du91.h5gamebox.intent.account");
		intent.setPackage(context.getPackageName());
		// Code 2 marks a login; the token travels as the "extra_account" Parcelable.
		intent.putExtra("code", 2);
		intent.putExtra("extra_account", accountToken);
		context.sendBroadcast(intent);
	}
	
	/**
	 * Holds the Weixin auth code until LoginActivity takes it; null means nothing is pending.
	 */
	private String authCode = null;
	
	public final void setAuthCode(String authCode) {
		this.authCode = authCode;
	}
	
	public final boolean isRefreshing() {
		return this.mIsRefreshing;
	}

	public final boolean isLoggedIn() {
		// A token with a null or empty user token counts as logged out, for example after parsing
		// returned an empty string.
		return (this.token != null)
				&& (!TextUtils.isEmpty(this.token.getUserToken()));
	}

	public final String getUserToken() {
		return this.token != null ? this.token.getUserToken() : null;
	}

	public final AccountToken getToken() {
		return this.token;
	}
	
	// Returns the pending value once and clears it
	public final String takeAuthCode() {
		String authCode = this.authCode;
		this.authCode = null;
		return authCode;
	}
}
