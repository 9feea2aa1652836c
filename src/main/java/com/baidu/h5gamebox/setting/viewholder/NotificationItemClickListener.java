/*
 * Opens the detail screen for one notification when its row views are tapped, passing the item's
 * id, subject, message, avatar and dateline to NotificationDetailActivity.start.
 */
package com.baidu.h5gamebox.setting.viewholder;

import android.content.Context;
import android.view.View;

import com.baidu.h5gamebox.setting.NotificationDetailActivity;
import com.baidu.h5gamebox.setting.model.NotificationItem;

/**
 * 消息中心点击查看详情监听事件
 */
final class NotificationItemClickListener implements View.OnClickListener{

    final NotificationViewHolder viewHolder;
    private Context context;
    /**
     * Each listener is tied to one item, so a reused row gets a fresh listener on every bind.
     */
    private NotificationItem item;

    public NotificationItemClickListener(NotificationViewHolder viewHolder, Context context, NotificationItem item) {
        this.viewHolder = viewHolder;
        this.context = context;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        NotificationDetailActivity.start(context, item.id, item.subject, item.message, item.avatar, item.dateline);
    }
}
