/*
 * Handles the reply to a delete request sent from a long-press in the list: on success the deleted
 * item is removed from the list's adapter and the list redraws.
 */
package com.baidu.h5gamebox.setting;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.network.BaseRequest;
import com.baidu.h5gamebox.network.ResponseCallback;
import com.baidu.h5gamebox.network.ResponseData;
import com.baidu.h5gamebox.setting.model.NotificationItem;

/**
 * 系统消息删除请求的回调函数
 */
final class NotificationDeleteCallback implements ResponseCallback {

    private NotificationItem item;

    final NotificationItemLongClickListener listener;

    NotificationDeleteCallback(NotificationItemLongClickListener listener, NotificationItem item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onResponse(int errno, ResponseData data) {
        // The item is removed only when showErrorToast returns false; when it returns true the
        // list is left as it is.
        if (!BaseRequest.showErrorToast(listener.activity, errno, data, R.string.toast_network_error)) {
            listener.activity.adapter.removeItem(item);
            listener.activity.adapter.notifyDataSetChanged();
        }
    }
}
