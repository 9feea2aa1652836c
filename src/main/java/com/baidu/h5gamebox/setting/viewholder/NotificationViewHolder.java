/*
 * Creates and fills the rows of the notification list. createView inflates a row and keeps its
 * avatar, subject and time views in fields. bindView writes an item's subject, avatar and relative
 * time into those views and attaches a click listener that opens the details.
 */
package com.baidu.h5gamebox.setting.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.ItemViewFactory;
import com.baidu.h5gamebox.setting.model.NotificationItem;
import com.baidu.h5gamebox.util.DateUtil;
import com.baidu.h5gamebox.view.CircleSmartImageView;

/**
 * 推送消息viewHolder
 */
public final class NotificationViewHolder implements ItemViewFactory {

    private CircleSmartImageView avatarView;
    private TextView timeView;
    private TextView subjectView;

    @Override
    public final View createView(Context context) {
        // Inflated with a null parent, so the row is not attached to anything here.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_notifictaion_list_item, null);
        avatarView = (CircleSmartImageView) view.findViewById(R.id.detail_icon);
        subjectView = (TextView) view.findViewById(R.id.detail_subject);
        timeView = (TextView) view.findViewById(R.id.detail_time);
        return view;
    }

    @Override
    public final void bindView(Context context, Object model, View convertView) {
        NotificationItem item = (NotificationItem) model;
        subjectView.setText(item.subject);
        avatarView.load(item.avatar);
        timeView.setText(DateUtil.formatRelativeTime(item.dateline));
        // A new listener for each bind keeps the click tied to the item now shown; only the
        // subject and time views get it, not the avatar.
        NotificationItemClickListener listener = new NotificationItemClickListener(this, context, item);
        subjectView.setOnClickListener(listener);
        timeView.setOnClickListener(listener);
    }

    @Override
    public final void onViewRecycled(View view) {
        // no op
    }
}
