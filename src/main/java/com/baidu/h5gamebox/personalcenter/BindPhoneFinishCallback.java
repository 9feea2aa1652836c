/*
 * Handles the reply to the bind submission: a failure shows the bind-failed message through
 * BaseRequest.showErrorToast, and a success shows the success toast and finishes
 * BindPhoneActivity.
 */
package com.baidu.h5gamebox.personalcenter;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.network.BaseRequest;
import com.baidu.h5gamebox.network.ResponseCallback;
import com.baidu.h5gamebox.network.ResponseData;
import com.baidu.h5gamebox.util.ToastUtils;

final class BindPhoneFinishCallback implements ResponseCallback
{
	final BindPhoneActivity activity;
	
	BindPhoneFinishCallback(BindPhoneActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onResponse(int stateCode, ResponseData response) {
		// showErrorToast returns true when it handled an error, as ModifyInfoCallback's branches
		// also show, so the negated test marks the success path.
		if (!BaseRequest.showErrorToast(activity, stateCode, response, 
				R.string.bg_bind_phone_failed)){
			ToastUtils.show(activity, R.string.bg_bind_phone_success);
			activity.finish();
		}
	}
}
