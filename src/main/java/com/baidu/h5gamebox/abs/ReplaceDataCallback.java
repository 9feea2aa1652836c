/*
 * Replaces a PagedAdapter's items with a freshly loaded first page and redraws the list; refresh
 * uses it.
 */
package com.baidu.h5gamebox.abs;

import java.util.List;

final class ReplaceDataCallback implements DataCallback {

    final PagedAdapter adapter;

    ReplaceDataCallback(PagedAdapter a) {
        adapter = a;
    }

    @Override
    public final void onDataReceived(List list) {
        adapter.items = list;
        adapter.notifyDataSetChanged();
    }

}
