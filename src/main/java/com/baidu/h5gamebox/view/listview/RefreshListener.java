package com.baidu.h5gamebox.view.listview;

/**
 * Pull to refresh and load more of DragListview.
 */
public interface RefreshListener {

    void onRefresh();

    void onLoadMore();
}
