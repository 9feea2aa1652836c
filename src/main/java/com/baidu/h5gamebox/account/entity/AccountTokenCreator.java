/*
 * Rebuilds an AccountToken from a Parcel by reading the four fields in exactly the order
 * writeToParcel wrote them.
 */
package com.baidu.h5gamebox.account.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class AccountTokenCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel source) {
		AccountToken token = new AccountToken();
		token.setUserToken(source.readString());
		token.setOpenId(source.readLong());
		token.setNickname(source.readString());
		token.setAvatar(source.readString());
		return token;
	}

	@Override
	public final Object[] newArray(int size) {
		// Returns a typed array so Parcel can fill arrays of AccountToken.
		return new AccountToken[size];
	}
}
