/*
 * Routes DragListview gestures to the controller: pull-down refreshes and pull-up loads the next
 * page, with the two swapped when emptyOnlyWhenNoData is set.
 */
package com.baidu.h5gamebox.abs;

import com.baidu.h5gamebox.view.listview.RefreshListener;

final class ListRefreshCallback implements RefreshListener {
    final ListPageController owner;

    ListRefreshCallback(ListPageController oner) {
        owner = oner;
    }

    @Override
    public final void onRefresh() {

        if (!owner.emptyOnlyWhenNoData) {
            owner.refreshData();
        } else { // 标志开启时方向反转，下拉触发加载更多
            owner.loadMoreData();
        }

    }

    @Override
    public final void onLoadMore() {
        if (!owner.emptyOnlyWhenNoData) {
            owner.loadMoreData();
        } else { // 标志开启时方向反转，上拉触发刷新
            owner.refreshData();
        }

    }

}
