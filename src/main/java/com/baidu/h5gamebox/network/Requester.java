/*
 * Starts sending a request, reports the outcome through the callback and returns the request
 * handles by key.
 */
package com.baidu.h5gamebox.network;

import android.util.SparseArray;

public interface Requester {

  public abstract SparseArray send(final ResponseCallback responseCallback);
}
