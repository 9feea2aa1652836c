/*
 * Sends each of the loading view's empty, retry and error taps to AbsLoadingFragment.loadData, so
 * every tap re-runs the fragment's load.
 */
package com.baidu.h5gamebox.abs;

import com.baidu.h5gamebox.view.LoadingListener;

/**
 * 加载事件回调，默认直接重试
 *
 */
final class LoadingFragmentCallback implements LoadingListener {

    final AbsLoadingFragment fragment;

    LoadingFragmentCallback(AbsLoadingFragment f) {
        fragment = f;
    }

    @Override
    public final void onEmptyClick() {
        fragment.loadData();
    }

    @Override
    public final void onRetryClick() {
        fragment.loadData();
    }

    @Override
    public final void onErrorClick() {
        fragment.loadData();
    }

}
