/*
 * Holds the logged-in account's user token, open id, nickname and avatar. As a Parcelable it can
 * travel in intents, as in the login broadcast and the activity result. writeToParcel writes
 * userToken, openId, nickname, avatar in that order, and AccountTokenCreator reads them back in
 * the same order, so the two must change together.
 */
package com.baidu.h5gamebox.account.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.h5gamebox.account.model.WeixinLoginResult;

public class AccountToken implements Parcelable {
	private String userToken = null;
	private long openId = 0;
	private String nickname = null;
	private String avatar = null;

	/**
	 * Android looks up the public static field named CREATOR to rebuild parcelled objects.
	 */
	public static final Parcelable.Creator CREATOR = new AccountTokenCreator();

	/**
	 * The result's openId is an int and widens to long here; fields are copied as they are, so
	 * empty strings from parsing stay empty.
	 */
	public static AccountToken fromWeixinResult(WeixinLoginResult result) {
		AccountToken token = new AccountToken();
		token.setUserToken(result.userToken);
		token.setOpenId(result.openId);
		token.setNickname(result.nickname);
		token.setAvatar(result.avatar);
		return token;
	}

	public final String getUserToken() {
		return userToken;
	}

	public final long getOpenId() {
		return openId;
	}

	public final void setOpenId(long openId) {
		this.openId = openId;
	}

	public final void setUserToken(String userToken) {
		this.userToken = userToken;
	}
	
	public final String getNickname() {
		return nickname;
	}

	public final void setNickname(String nickname) {
		this.nickname = nickname;
	}
	
	public final String getAvatar() {
		return avatar;
	}

	public final void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.userToken);
		dest.writeLong(this.openId);
		dest.writeString(nickname);
		dest.writeString(avatar);
	}
}
