/*
 * Builds one list row for the notification screen: a highlighted row with a pressed-color
 * background, the clear text as title, an arrow and a divider.
 */
package com.baidu.h5gamebox.setting;

import android.graphics.drawable.ColorDrawable;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.view.listview.ItemClickListener;
import com.baidu.h5gamebox.view.listview.ListItem;
import com.baidu.h5gamebox.view.listview.ListItemBuilder;

/**
 * 系统消息列表构造器
 */
final class NotificationCenterItemBuilder implements ItemClickListener {

    final NotificationCenterActivity activity;

    NotificationCenterItemBuilder(NotificationCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void buildItem(ListItem item) {
        // The row builder gets the application context, while the color and the title string are
        // read through the activity.
        ListItemBuilder builder = new ListItemBuilder(activity.getApplicationContext());
        builder.setBackground(new ColorDrawable(activity.getResources().getColor(R.color.button_bg_pressed)));
        builder.setHighlight();
        builder.setTitle(activity.getString(R.string.setting_clear));
        builder.showArrow();
        builder.showDivider();
        item.setContent(builder);
    }
}
