/*
 * Deletes a notification on long-press. It reads the item at the pressed index from the activity's
 * adapter and sends a delete request for that item's id. The callback removes the item from the
 * list once the request succeeds.
 */
package com.baidu.h5gamebox.setting;

import com.baidu.h5gamebox.setting.api.NotificationDeleteRequest;
import com.baidu.h5gamebox.setting.model.NotificationItem;
import com.baidu.h5gamebox.view.listview.PositionChangeListener;

/**
 * 系统消息列表长按监听器
 */
final class NotificationItemLongClickListener implements PositionChangeListener {

    final NotificationCenterActivity activity;

    NotificationItemLongClickListener(NotificationCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(int index) {
        NotificationItem item = (NotificationItem) activity.adapter.getItem(index);
        NotificationDeleteRequest.create(activity, item.id)
                .send(new NotificationDeleteCallback(this, item));

        return false;
    }
}
