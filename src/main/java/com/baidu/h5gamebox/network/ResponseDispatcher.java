/*
 * Receives the raw reply for one request and routes it. Status 200 goes to a new
 * ResponseParseThread; any other status reports ERROR_CONNECT_PROTOCOL at once and clears the
 * callback. Parse results come back through runOnLooper, which posts them to the handler of the
 * thread that built the dispatcher.
 */
package com.baidu.h5gamebox.network;

import android.os.Handler;
import android.os.Looper;

import com.baidu.h5gamebox.util.Logger;

public final class ResponseDispatcher implements ResponseListener {

  final BaseRequest controller;

  private Handler handler;

  ResponseCallback callback;

  public ResponseDispatcher(BaseRequest controller,
      ResponseCallback responseCallback) {
    this.controller = controller;
    // new Handler() binds to the constructing thread's looper, so that thread must have one, and
    // results run on it.
    this.handler = new Handler();
    this.callback = responseCallback;
  }

  @Override
  public final void onResponse(int responseCode, String responseContent) {
    Logger.info(BaseRequest.logTag, "response:"
        + responseContent);

    if (responseCode == 200) {
      new ResponseParseThread(this, responseContent).start();
    } else if (this.callback != null) {
      this.callback.onResponse(ResponseCallback.ERROR_CONNECT_PROTOCOL,
          ResponseData.error());
      this.callback = null;
    }
  }

  protected final void runOnLooper(Runnable runnable) {
    // Called from the parse thread, which has no Looper; the new looper is quit before loop(), so
    // loop() returns at once and the thread ends.
    boolean prepare = Looper.myLooper() == null;

    if (prepare) {
      Looper.prepare();
    }

    if (runnable != null) {
      this.handler.post(runnable);
    }

    if (prepare) {
      Looper.myLooper().quitSafely();
      Looper.loop();
    }
  }
}
