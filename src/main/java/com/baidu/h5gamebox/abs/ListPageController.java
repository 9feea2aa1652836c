/*
 * Wraps an inflated layout holding a LoadingView and a DragListview, and drives a PagedAdapter
 * through them. reload and the loading-view taps request the first page. Pull and load-more
 * gestures come back through ListRefreshCallback. Load results return through PageLoadCallback,
 * which toggles the gestures and switches between spinner, empty, error and list. Without
 * bindAdapter, reload only shows the spinner, because refreshData skips a null adapter.
 */
package com.baidu.h5gamebox.abs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.view.LoadingView;
import com.baidu.h5gamebox.view.listview.DragListview;
import com.baidu.h5gamebox.view.listview.ItemClickListener;
import com.baidu.h5gamebox.view.listview.PositionChangeListener;

/**
 * 内部使用了ListView，并加载了刷新、加载更多状态指示器
 *
 */
public final class ListPageController {

    protected Context context;
    protected View rootView;
    protected LoadingView loadingView;
    protected DragListview listView;
    protected PagedAdapter adapter;
    protected PageCallback callback;
    /**
     * When true, pull-down triggers loadMore and pull-up triggers refresh, and each gesture toggle
     * here and in the callbacks is mirrored; it starts false.
     */
    boolean emptyOnlyWhenNoData = false;
    /**
     * Gates the empty and network-error views when the adapter has no items; when false, an empty
     * result still shows the list.
     */
    boolean emptyEnabled = true;

    public ListPageController(Context ctx) {
        context = ctx;
        rootView = LayoutInflater.from(context).inflate(
                R.layout.h5_dialofragment_pulllistview, null);
        loadingView = (LoadingView) rootView
                .findViewById(R.id.ac_mine_loading_view);
        loadingView.setListener(new ListLoadingCallback(this));
        listView = (DragListview) rootView
                .findViewById(R.id.ac_mine_drag_listview);
        if (emptyOnlyWhenNoData) {
            listView.setHeaderTextMode(emptyOnlyWhenNoData);
        }
    }

    /**
     * Re-enables the gesture that leads to refreshData: pull-to-refresh normally, or load-more
     * when emptyOnlyWhenNoData has swapped the two.
     */
    public final void finishRefreshing() {
        if (!emptyOnlyWhenNoData) {
            listView.setPullRefreshEnabled(true);
        } else {
            listView.setLoadMoreEnabled(true);
        }
    }

    public final void setItemSpacing(int dimenPixelSize) {
        listView.setFooterPadding(dimenPixelSize);
    }

    public final void addHeader(View header) {
        listView.addHeaderView(header);
    }

    public final void attachTo(ViewGroup parent) {
        attachToWithLoading(parent, true);
    }

    public final void attachToWithLoading(ViewGroup parent, boolean load) {
        if (parent == null || rootView == null) {
            return;
        }

        ViewGroup oldParent = (ViewGroup) rootView.getParent();
        if (oldParent != null) {
            // Only rootView leaves the old parent, so it is added only once; other children stay.
            oldParent.removeView(rootView);
        }
        // The root always fills the new parent; with load set, reload starts fetching the first
        // page immediately.
        parent.addView(rootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (load) {
            reload();
        }
    }

    public final void setAdapter(PagedAdapter listAdapter) {
        bindAdapter(listAdapter, null);
    }

    /**
     * 设置数据适配器
     */
    public final void bindAdapter(PagedAdapter listAdapter,
                                  final DataLoadedListener listener) {
        // A listener must be set before refresh or loadMore, because callbacks dereference
        // pageListener.
        adapter = listAdapter;
        listView.setAdapter(listAdapter);
        // Gestures go through ListRefreshCallback, and the adapter reports to PageLoadCallback,
        // which passes loads that end with the list shown on to the optional listener.
        listView.setRefreshListener(new ListRefreshCallback(this));
        adapter.setListener(new PageLoadCallback(this, listener));
    }

    public final void setItemListener(ItemClickListener listener) {
        listView.setItemClickListener(listener);
    }

    public final void setScrollListener(PositionChangeListener listener) {
        listView.setPositionChangeListener(listener);
    }

    /**
     * The error text replaces the list until reload or a loading-view tap.
     */
    protected final void showError(String msg) {
        loadingView.showErrorWithText(msg);
        listView.setVisibility(View.GONE);
    }

    protected final void refreshData() {
        // Does nothing when no adapter has been bound yet.
        if (adapter != null) {
            adapter.refresh();
        }
        if (callback != null) {
        }
    }

    protected final void loadMoreData() {
        if (adapter != null) {
            adapter.loadMore();
        }
    }

    /**
     * Shows the spinner, hides the list and refreshes.
     */
    public final void reload() {
        // The list stays hidden until a load finishes with something to show and PageLoadCallback
        // calls showList.
        loadingView.showLoading();
        listView.setVisibility(View.GONE);
        refreshData();
    }

    /**
     * Uses the loading view's retry state, while showNetworkError uses its empty-view state.
     */
    public final void showEmpty() {
        loadingView.showRetry();
        listView.setVisibility(View.GONE);
    }

    protected final void showList() {
        // Only this state hides the loading view; every other state hides the list instead.
        loadingView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    protected final void showNetworkError() {
        loadingView.showEmptyView();
        listView.setVisibility(View.GONE);
    }

}
