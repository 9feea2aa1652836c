/*
 * Notified by PageLoadCallback when a page load finishes and the list is shown.
 */
package com.baidu.h5gamebox.abs;

/**
 * 数据加载成功监听器
 *
 */
public interface DataLoadedListener {

    public void onLoaded();

}
