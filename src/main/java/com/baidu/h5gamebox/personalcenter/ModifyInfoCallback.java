/*
 * Handles the user-info reply for ModifyPersonalInfoActivity: a success passes the body to
 * showUserInfo, and a failure shows the generic error toast and, if the reply code is 41004, also
 * logs the account out.
 */
package com.baidu.h5gamebox.personalcenter;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.account.model.UserInfoResult;
import com.baidu.h5gamebox.account.utils.AccountManager;
import com.baidu.h5gamebox.network.BaseRequest;
import com.baidu.h5gamebox.network.ResponseCallback;
import com.baidu.h5gamebox.network.ResponseData;

final class ModifyInfoCallback implements ResponseCallback
{
	final ModifyPersonalInfoActivity activity;
	
	ModifyInfoCallback(ModifyPersonalInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onResponse(int stateCode, ResponseData response) {
		if (BaseRequest.showErrorToast(activity, stateCode, response, R.string.bg_request_error)) {
			if (response.code == 41004) {
				AccountManager.getInstance().logout(activity);
			}
		} else {
			// The cast assumes that a successful user-info reply carries a UserInfoResult as its
			// body.
			activity.showUserInfo((UserInfoResult) response.body);
		}
	}
}
