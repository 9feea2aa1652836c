/*
 * Feeds the notification list: for each load it builds a list request, creates row views through
 * the notification view holder, and takes the parsed items out of the parser that the request
 * returns.
 */
package com.baidu.h5gamebox.setting.adapter;

import android.content.Context;

import com.baidu.h5gamebox.abs.ItemViewFactory;
import com.baidu.h5gamebox.abs.PagedAdapter;
import com.baidu.h5gamebox.network.Requester;
import com.baidu.h5gamebox.setting.api.NotificationListRequest;
import com.baidu.h5gamebox.setting.parser.NotificationListParser;
import com.baidu.h5gamebox.setting.viewholder.NotificationViewHolder;

import java.util.List;

/**
 * 系统消息适配器
 */
public final class NotificationAdapter extends PagedAdapter {

    public NotificationAdapter(Context context) {
        super(context);
    }

    @Override
    public final Requester createRequest(int page) {
        // The page number is ignored, so every page asks for the same full list.
        return NotificationListRequest.create(context);
    }

    @Override
    public final ItemViewFactory createViewHolder() {
        return new NotificationViewHolder();
    }

    @Override
    public final List parseList(Object result) {
        // The result is the NotificationListParser returned by NotificationListRequest.parseBody,
        // so the cast holds for this adapter's own requests.
        return ((NotificationListParser) result).items;
    }

    /**
     * Always true, meaning all loaded: the one unpaged request gives the whole list, so load-more
     * stays off.
     */
    @Override
    public final boolean hasMore(Object result) {
        return true;
    }
}
