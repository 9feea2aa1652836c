/*
 * Connects the loading view's empty, retry and error taps to ListPageController.reload, so each
 * tap shows the spinner and requests the first page again.
 */
package com.baidu.h5gamebox.abs;

import com.baidu.h5gamebox.view.LoadingListener;

final class ListLoadingCallback implements LoadingListener {

    final ListPageController owner;

    ListLoadingCallback(ListPageController oner) {
        owner = oner;
    }

    @Override
    public final void onEmptyClick() {
        owner.reload();
    }

    @Override
    public final void onRetryClick() {
        owner.reload();
    }

    @Override
    public final void onErrorClick() {
        owner.reload();
    }

}
