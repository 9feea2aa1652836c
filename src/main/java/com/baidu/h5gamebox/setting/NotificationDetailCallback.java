/*
 * Handles the reply to a delete request sent from the detail screen: on success it shows a cleared
 * toast and finishes the screen, going back to the list, which reloads on resume.
 */
package com.baidu.h5gamebox.setting;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.network.BaseRequest;
import com.baidu.h5gamebox.network.ResponseCallback;
import com.baidu.h5gamebox.network.ResponseData;
import com.baidu.h5gamebox.util.ToastUtils;

/**
 * 系统消息详情请求的回调函数
 */
final class NotificationDetailCallback implements ResponseCallback {

    final NotificationDetailActivity activity;

    NotificationDetailCallback(NotificationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(int errorCode, ResponseData data) {
        // When showErrorToast returns true, the screen stays open.
        if (!BaseRequest.showErrorToast(activity, errorCode, data, R.string.toast_network_error)) {
            ToastUtils.showToast(activity, R.string.setting_clear_success);
            activity.finish();
        }
    }
}
