/*
 * Shows the notification list by building a paged list controller over an adapter that fetches
 * notifications, then attaching it to the layout's container. Row building and long-press handling
 * come from helper objects that hold this activity and read its adapter field, so that field is
 * package-visible.
 */
package com.baidu.h5gamebox.setting;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.AbsTitleActivity;
import com.baidu.h5gamebox.abs.ListPageController;
import com.baidu.h5gamebox.setting.adapter.NotificationAdapter;

/**
 * 系统消息
 */
public class NotificationCenterActivity extends AbsTitleActivity {

    private ViewGroup listContainer;
    private ListPageController listManager;
    NotificationAdapter adapter;

    @Override
    protected final void initContentView(View view) {
        listContainer = (ViewGroup) view.findViewById(R.id.list_container);
        listManager = new ListPageController(this);
        adapter = new NotificationAdapter(this);
        adapter.setListener(this);
        listManager.setItemListener(new NotificationCenterItemBuilder(this));
        listManager.setScrollListener(new NotificationItemLongClickListener(this));
        listManager.setAdapter(adapter);
        listManager.attachTo(listContainer);
    }

    @Override
    protected final String getTitleText() {
        return getString(R.string.setting_message);
    }

    @Override
    protected final int getContentLayoutId() {
        return R.layout.activity_notification_center;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the detail screen after a delete fetches
        // the list again.
        listManager.reload();
    }

}
