/*
 * Adapts the HTTP library's text handler to a ResponseListener. Each success starts a cache write
 * on a new thread before the status and text are passed on.
 */
package com.baidu.h5gamebox.network;

import android.content.Context;

import com.http.text.TextResponseHandler;

final class CachingCallback extends TextResponseHandler {

  final Context context;
  final String url;
  final ResponseListener listener;

  CachingCallback(Context context, String url,
      ResponseListener responseCallback) {
    this.context = context;
    this.url = url;
    this.listener = responseCallback;
  }

  @Override
  public final void onSuccess(int statusCode, String responseString) {

    // The cache write runs on its own thread, so disk and provider work do not delay the listener.
    CacheWriteTask t = new CacheWriteTask(context, url, responseString);

    new Thread(t).start();

    if (listener != null) {
      listener.onResponse(statusCode, responseString);
    }
  }

  @Override
  public final void onFailure(int statusCode, String responseString) {
    // Failures skip caching; ResponseDispatcher treats any status other than 200 as an error.
    if (listener != null) {
      listener.onResponse(statusCode, responseString);
    }
  }
}
