/*
 * Handles the reply to the unbind submission: a failure shows the unbind-failed message through
 * BaseRequest.showErrorToast, and a success shows the success toast and finishes
 * UnbindPhoneActivity.
 */
package com.baidu.h5gamebox.personalcenter;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.network.BaseRequest;
import com.baidu.h5gamebox.network.ResponseCallback;
import com.baidu.h5gamebox.network.ResponseData;
import com.baidu.h5gamebox.util.ToastUtils;

final class UnbindPhoneFinishCallback implements ResponseCallback
{
	final UnbindPhoneActivity activity;
	
	UnbindPhoneFinishCallback(UnbindPhoneActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onResponse(int stateCode, ResponseData response) {
		// As in BindPhoneFinishCallback, a true result means the error was handled, so the
		// negation marks the success path.
		if (!BaseRequest.showErrorToast(activity, stateCode, response, 
				R.string.bg_unbind_phone_failed)){
			ToastUtils.show(activity, R.string.bg_unbind_phone_success);
			activity.finish();
		}
	}
}
