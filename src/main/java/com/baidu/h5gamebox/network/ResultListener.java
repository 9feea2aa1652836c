/*
 * Receives a SparseArray of results in one call.
 */
package com.baidu.h5gamebox.network;

import android.util.SparseArray;

public interface ResultListener {

  public void onResult(SparseArray results);
}
