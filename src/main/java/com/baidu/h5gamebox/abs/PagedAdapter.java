/*
 * Abstract adapter that pages through a server list: subclasses build the request for a page
 * number, parse the body into items and report whether the last page has been reached. refresh and
 * loadMore send that request with a RequestCallback, which applies the items through a replace or
 * append callback and reports to pageListener. A ResultListener and a PageListener must both be
 * set before loading, because the sent request is handed to requestQueue and results go to
 * pageListener.
 */
package com.baidu.h5gamebox.abs;

import android.content.Context;

import com.baidu.h5gamebox.network.Requester;
import com.baidu.h5gamebox.network.ResultListener;

import java.util.List;

/**
 * 自动分页适配器
 *
 */
public abstract class PagedAdapter extends ItemAdapter {

    /**
     * Last requested page, 1 right after refresh; RequestCallback decrements it when a load-more
     * fails.
     */
    int pageIndex = 0;
    private ResultListener requestQueue;
    PageListener pageListener;
    /**
     * When set, RequestCallback skips error handling and parsing, passes emptyList() to the data
     * callback and only finishes the indicator.
     */
    boolean cancelled = false;
    /**
     * Makes load-more pages go to the front of items instead of the end.
     */
    boolean prependData = false;
    /**
     * 数据请求结果
     */
    Object extra;

    public PagedAdapter(Context c) {
        super(c);
    }

    public static List emptyList() {
        return null;
    }

    public final void setRequestQueue(ResultListener queue) {
        requestQueue = queue;
    }

    public final void setListener(ResultListener queue) {
        requestQueue = queue;
    }

    public final void setListener(PageListener listener) {
        pageListener = listener;
    }

    /**
     * 生成请求
     */
    public abstract Requester createRequest(int index);

    /**
     * 解析数据列表
     */
    public abstract List parseList(Object body);

    /**
     * 是否已加载全部数据
     * Return true if all items have been loaded
     */
    public abstract boolean hasMore(Object body);

    /**
     * 刷新最新数据
     */
    @SuppressWarnings("unchecked")
    public final void refresh() {
        // Restarts at page one; the replace callback drops all previously loaded items.
        pageIndex = 1;
        Requester request = createRequest(pageIndex);
        requestQueue.onResult(request.send(new RequestCallback(this, new ReplaceDataCallback(
                this), LoadType.onRefresh)));
    }

    /**
     * 加载更多数据
     */
    @SuppressWarnings("unchecked")
    public final void loadMore() {
        // The index is advanced before the request; RequestCallback rolls it back on failure.
        pageIndex++;
        // E.g. after refresh (page 1) this requests page 2; if that fails the index drops back to
        // 1, so the next call asks for page 2 again.
        Requester request = createRequest(pageIndex);
        requestQueue.onResult(request.send(new RequestCallback(this, new AppendDataCallback(this), LoadType.onLoadMore)));
    }

    /**
     * 当前页码
     */
    public final int getPageIndex() {
        return pageIndex;
    }

}
