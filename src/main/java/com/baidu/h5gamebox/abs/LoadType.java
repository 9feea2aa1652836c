/*
 * Tells result handlers whether a load restarted the list or fetched a further page.
 */
package com.baidu.h5gamebox.abs;

public enum LoadType {
    onRefresh, onLoadMore,
}
