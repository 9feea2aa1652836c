/*
 * Receives a parsed page list; ReplaceDataCallback and AppendDataCallback apply it to the adapter.
 */
package com.baidu.h5gamebox.abs;

import java.util.List;

interface DataCallback {
    public void onDataReceived(List list);
}
