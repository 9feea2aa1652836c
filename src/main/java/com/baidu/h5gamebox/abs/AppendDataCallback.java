/*
 * Adds a newly loaded page to a PagedAdapter's items, at the front when prependData is set and at
 * the end otherwise, then redraws the list.
 */
package com.baidu.h5gamebox.abs;

import java.util.List;

final class AppendDataCallback implements DataCallback {

    final PagedAdapter adapter;

    AppendDataCallback(PagedAdapter a) {
        adapter = a;
    }

    @Override
    public final void onDataReceived(List list) {
        if (adapter.prependData) {
            adapter.items.addAll(0, list);
        } else {
            adapter.items.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

}
