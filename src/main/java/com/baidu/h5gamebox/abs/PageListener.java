package com.baidu.h5gamebox.abs;

/**
 * 事件监听器
 *
 */
public abstract interface PageListener {

    /**
     * 已加载全部数据
     */
    public abstract void onAllLoaded();

    /**
     * 加载完成
     */
    public abstract void onLoadFinished(LoadType type);

    /**
     * 加载失败
     */
    public abstract void onLoadFailed(String msg);

    /**
     * 还有更多数据可加载
     */
    public abstract void onMoreToLoad();

}
