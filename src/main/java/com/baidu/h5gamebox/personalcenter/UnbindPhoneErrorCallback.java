/*
 * Handles the reply to the code request on the unbinding screen: a failure shows the generic
 * request-error toast through BaseRequest.showErrorToast, and a success does nothing more, so the
 * user stays on the screen to type the code.
 */
package com.baidu.h5gamebox.personalcenter;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.network.BaseRequest;
import com.baidu.h5gamebox.network.ResponseCallback;
import com.baidu.h5gamebox.network.ResponseData;

final class UnbindPhoneErrorCallback implements ResponseCallback
{
	final UnbindPhoneActivity activity;
	
	UnbindPhoneErrorCallback(UnbindPhoneActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onResponse(int stateCode, ResponseData response) {
		if (BaseRequest.showErrorToast(activity, stateCode, response, R.string.bg_request_error)){
		}
	}
}
