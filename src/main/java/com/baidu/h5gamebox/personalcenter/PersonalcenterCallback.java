/*
 * Handles the user-info reply for PersonalcenterFragment: a success passes the UserInfoResult body
 * to showUserInfo, and a failure shows the generic error toast. For reply codes 41004, 9 or 13 it
 * also calls goToLogin, opens the login router and logs the account out, in that order.
 */
package com.baidu.h5gamebox.personalcenter;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.account.model.UserInfoResult;
import com.baidu.h5gamebox.account.utils.AccountManager;
import com.baidu.h5gamebox.network.BaseRequest;
import com.baidu.h5gamebox.network.ResponseCallback;
import com.baidu.h5gamebox.network.ResponseData;

final class PersonalcenterCallback implements ResponseCallback
{
	final PersonalcenterFragment fragment;
	
	PersonalcenterCallback(PersonalcenterFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onResponse(int stateCode, ResponseData response) {
		if (BaseRequest.showErrorToast(fragment.getActivity(), 
				stateCode, response, R.string.bg_request_error)) {
			// For example, code 13 takes this path, while any other error code only shows the
			// toast.
			if (response.code == 41004 || response.code == 9 || response.code == 13) {
				fragment.goToLogin();
				AccountManager.createRouter()
						.login(fragment.getActivity(), null);
				AccountManager.getInstance().logout(fragment.getActivity());
			}
		} else {
			fragment.showUserInfo((UserInfoResult) response.body);
		}
	}
}
