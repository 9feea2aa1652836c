/*
 * Starts a form post for a request and wraps its handle in a SparseArray at key 0. A null context
 * gives an empty array and no post.
 */
package com.baidu.h5gamebox.network;

import android.content.Context;
import android.util.SparseArray;

import com.http.text.RequestHandle;
import com.http.text.RequestParams;

import org.apache.http.Header;

import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RequestUtils {

  private static ExecutorService executor = Executors
      .newFixedThreadPool(5);

  private static LinkedHashMap cacheMap = new LinkedHashMap(20);

  public static SparseArray request(Context context, String url, String requestUrl,
      Header[] headers, RequestParams params, ResponseListener responseCallback) {
    // Capacity 1, since at most the single handle is stored.
    SparseArray m = new SparseArray(1);

    if (context != null) {
      RequestManager manager = RequestManager.getInstance();
      // The send address and the cache key are kept apart: url is posted to, and requestUrl
      // names the cache entry.
      RequestHandle handle = manager.postForm(url, headers,
          params,
          new CachingCallback(context, requestUrl, responseCallback));
      m.append(0, handle);
    }
    return m;
  }
}
