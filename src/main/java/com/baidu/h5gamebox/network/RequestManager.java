/*
 * Owns a lazily created AsyncClient and posts form-encoded bodies through it. The static request
 * entry point forwards to RequestUtils, which calls postForm on the shared instance. fetchEntity
 * turns RequestParams into the body and reports build failures to the handler.
 */
package com.baidu.h5gamebox.network;

import android.content.Context;
import android.util.SparseArray;

import com.http.text.AsyncClient;
import com.http.text.RequestHandle;
import com.http.text.RequestParams;
import com.http.text.ResponseHandler;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

public final class RequestManager {

  private static RequestManager instance = null;

  private AsyncClient client;

  private RequestManager() {
    client = new AsyncClient();
  }

  public static SparseArray request(Context context, String url, String requestUrl,
      Header[] headers, RequestParams params, ResponseListener responseCallback) {
    return RequestUtils.request(context, url, requestUrl, headers, params, responseCallback);
  }

  /**
   * Created on the first call and reused for every later post.
   */
  public static RequestManager getInstance() {
    if (instance == null) {
      instance = new RequestManager();
    }

    return instance;
  }

  /**
   * Returns null for null params or after a build failure.
   */
  private static HttpEntity fetchEntity(RequestParams requestParams,
      ResponseHandler ioCallback) {
    HttpEntity entity = null;

    if (requestParams != null) {
      try {
        entity = requestParams.toEntity(ioCallback);
      } catch (Throwable t) {
        if (ioCallback != null) {
          // A failure to build the body goes to the callback with status 0, and postForm then
          // posts nothing.
          ioCallback.sendFailure(0, null, null, t);
        } else {
          t.printStackTrace();
        }
      }
    }

    return entity;
  }

  public final RequestHandle postForm(String url, Header[] headers, RequestParams requestParams,
      ResponseHandler ioCallback) {
    HttpEntity entity = fetchEntity(requestParams, ioCallback);
    // Null params post with no body; non-null params that failed to build return null instead of a
    // handle.
    if (requestParams != null && entity == null) {
      return null;
    }

    return client
        .post(url, headers, entity, "application/x-www-form-urlencoded", ioCallback);
  }
}
