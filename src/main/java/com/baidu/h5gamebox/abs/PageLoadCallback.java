/*
 * Turns PagedAdapter load events into ListPageController screen state. It enables or disables the
 * next-page gesture, stops the matching progress indicator, and chooses between the list, the
 * empty view, the network-error view and an error message. The choice hinges on whether the
 * adapter already holds items, so a failed later page only raises a toast, while a failed first
 * load replaces the list.
 */
package com.baidu.h5gamebox.abs;

import android.text.TextUtils;

import com.baidu.h5gamebox.util.ToastUtils;
import com.baidu.h5gamebox.util.NetworkUtil;

final class PageLoadCallback implements PageListener {

    final ListPageController owner;
    final DataLoadedListener listener;

    PageLoadCallback(ListPageController oner, DataLoadedListener l) {
        owner = oner;
        listener = l;
    }

    @Override
    public final void onAllLoaded() {
        // No further pages: disable the load-more gesture, or pull-to-refresh when the roles are
        // swapped.
        if (!owner.emptyOnlyWhenNoData) {
            owner.listView.setLoadMoreEnabled(false);
        } else {
            owner.listView.setPullRefreshEnabled(false);
        }
    }

    @Override
    public final void onLoadFinished(LoadType type) {
        // A refresh stops the refresh indicator and a load-more stops the load-more one, each
        // swapped under emptyOnlyWhenNoData.
        switch (type) {
            case onRefresh:
                if (!owner.emptyOnlyWhenNoData) {
                    owner.listView.finishRefresh();
                } else {
                    owner.listView.finishLoadMore();
                }
                break;
            case onLoadMore:
                if (!owner.emptyOnlyWhenNoData) {
                    owner.listView.finishLoadMore();
                } else {
                    owner.listView.finishRefresh();
                }
                break;
        }

        // RequestCallback applies the page before calling this, so the size includes the new
        // items; e.g. a refresh returning zero rows while online shows the retry state.
        if (owner.adapter.items.size() == 0 && owner.emptyEnabled) {
            if (!NetworkUtil.isNetworkConnected(owner.context)) {
                owner.showNetworkError();
            } else {
                owner.showEmpty();
            }
        } else {
            if (listener != null) {
                owner.adapter.getPageIndex();
                listener.onLoaded();
            }
            owner.showList();
        }
    }

    @Override
    public final void onLoadFailed(String msg) {

        // With items already shown, the list is kept and the error is only toasted; with none, the
        // view depends on connectivity and on whether a message exists.
        if (owner.adapter.items.size() == 0) {
            if (!NetworkUtil.isNetworkConnected(owner.context)) {
                owner.showNetworkError();
            } else {
                // An empty message with emptyEnabled shows the empty state instead of a blank
                // error text.
                if (TextUtils.isEmpty(msg) && owner.emptyEnabled) {
                    owner.showEmpty();
                } else {
                    owner.showError(msg);
                }
            }
        } else {
            ToastUtils.show(owner.context, msg);
        }
    }

    @Override
    public final void onMoreToLoad() {
        if (!owner.emptyOnlyWhenNoData) {
            owner.listView.setLoadMoreEnabled(true);
        } else {
            owner.listView.setPullRefreshEnabled(true);
        }
    }

}
