/*
 * Handles the response to one page request from PagedAdapter. A failure becomes an error message;
 * otherwise it stores the raw body, parses the items, reports whether more pages exist and applies
 * the items through its DataCallback. The final onLoadFinished comes after the data is applied, so
 * PageLoadCallback sees the updated item count.
 */
package com.baidu.h5gamebox.abs;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.network.BaseRequest;
import com.baidu.h5gamebox.network.ResponseCallback;
import com.baidu.h5gamebox.network.ResponseData;

import java.util.List;

final class RequestCallback implements ResponseCallback {

    private LoadType loadType;
    final PagedAdapter adapter;
    private DataCallback callback;

    @SuppressWarnings("rawtypes")
	public RequestCallback(PagedAdapter a, DataCallback cal, LoadType type) {
        this.adapter = a;
        callback = cal;
        loadType = type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onResponse(int code, ResponseData data) {
        if (adapter.cancelled) {
            callback.onDataReceived(PagedAdapter.emptyList());
            adapter.pageListener.onLoadFinished(loadType);
            return;
        }

        String error = BaseRequest.getErrorMessage(adapter.context,
                code, data,
                R.string.cannot_load);
        // A non-null message means the request failed.
        if (error != null) {
            // A failed page is asked for again by the next loadMore.
            if (loadType == LoadType.onLoadMore) {
                adapter.pageIndex--;
            }
            adapter.pageListener.onLoadFailed(error);
        } else {
            // extra keeps the raw body of the latest successful response.
            adapter.extra = data.body;
            List list = adapter.parseList(data.body);
            // hasMore is true once all items are loaded.
            if (adapter.hasMore(data.body)) {
                adapter.pageListener.onAllLoaded();
            } else {
                adapter.pageListener.onMoreToLoad();
            }
            callback.onDataReceived(list);
        }
        adapter.pageListener.onLoadFinished(loadType);
    }

}
