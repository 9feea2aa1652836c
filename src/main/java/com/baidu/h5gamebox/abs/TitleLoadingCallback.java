/*
 * Sends each of the loading view's empty, retry and error taps to
 * AbsTitleLoadingActivity.loadData, so every tap re-runs the activity's load.
 */
package com.baidu.h5gamebox.abs;

import com.baidu.h5gamebox.view.LoadingListener;

/**
 * 加载事件回调，默认直接重试
 *
 */
final class TitleLoadingCallback implements LoadingListener {

    final AbsTitleLoadingActivity activity;

    TitleLoadingCallback(AbsTitleLoadingActivity a) {
        activity = a;
    }

    @Override
    public final void onEmptyClick() {
        activity.loadData();
    }

    @Override
    public final void onRetryClick() {
        activity.loadData();
    }

    @Override
    public final void onErrorClick() {
        activity.loadData();
    }

}
