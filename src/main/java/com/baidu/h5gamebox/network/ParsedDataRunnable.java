/*
 * Interprets a parsed JSON reply object for one request on the dispatcher's handler thread. It
 * reads ret, msg, stime and skey, and keeps the newest server time and session key in AppContext.
 * It then either resends the request once when the key is invalid, or starts RemindService, parses
 * body when ret is 0 and delivers the result. The callback is cleared after each delivery, so it
 * fires at most once per dispatcher.
 */
package com.baidu.h5gamebox.network;

import android.content.Context;

import com.baidu.h5gamebox.AppContext;
import com.baidu.h5gamebox.RemindService;
import com.baidu.h5gamebox.util.Logger;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;
import org.json.JSONException;
import org.json.JSONObject;

final class ParsedDataRunnable implements Runnable {

  final ResponseParseThread thread;
  final Object data;

  ParsedDataRunnable(ResponseParseThread thread,
      Object data) {
    this.thread = thread;
    this.data = data;
  }

  @Override
  public final void run() {
    ResponseDispatcher owner = thread.owner;

    JSONObject result = (JSONObject) data;

    ResponseData responseData = new ResponseData();

    responseData.code = result.optInt("ret");
    responseData.message = result.optString("msg");
    responseData.serverTime = result.optInt("stime");
    responseData.sessionKey = result.optString("skey");

    /**
     * 当接口返回的stime不小于当前保存的stime时，更新其值和key
     */
    if (responseData.serverTime > 0 && !"".equals(responseData.sessionKey)) {
      SharedInstance.getInstance();

      int savedTime = AppContext.serverTime;

      if (savedTime <= responseData.serverTime) {
        AppContext.serverTime = responseData.serverTime;
        AppContext.sessionKey = responseData.sessionKey;
      }
    }

    // A resend needs a callback, the invalid-key code -11 and retryEnabled. Clearing the flag
    // first limits each request to one resend.
    if (owner.callback != null
        && responseData.code == ResponseData.ERROR_ILLEGAL_KEY
        && owner.controller.retryEnabled) {

      owner.controller.retryEnabled = false;

      Logger.infoAlt(BaseRequest.logTag, "key失效重新请求...");

      Logger.infoAlt(BaseRequest.logTag, "reReq...");

      owner.controller.logRequest();

      Header[] headersArray = new BasicHeader[owner.controller.headers.size()];
      headersArray = (Header[]) owner.controller.headers
          .toArray(headersArray);

      // A new dispatcher takes over the same callback; this dispatcher's callback is not cleared
      // here.
      ResponseDispatcher r = new ResponseDispatcher(owner.controller,
          owner.callback);

      // The resend reuses the old requestUrl and params, so the cache key still holds the previous
      // session key, and the Authorization header is not rebuilt.
      RequestManager.request(
          (Context) owner.controller.contextRef.get(),
          owner.controller.url,
          owner.controller.requestUrl,
          headersArray,
          owner.controller.params, r);

    } else {

      responseData.newPm = result.optInt("newpm");

      // newpm above zero starts RemindService with type 0, but only when reminders are enabled for
      // this request. Otherwise type 1 starts, whatever remindEnabled is.
      if (responseData.newPm > 0) {
        if (owner.controller.remindEnabled) {
          RemindService.startWithMessageType(
              (Context) owner.controller.contextRef.get(),
              0);
        }
      } else {
        RemindService.startWithMessageType(
            (Context) owner.controller.contextRef.get(),
            1);
      }

      // Only code 0 parses body. A nonzero code is delivered with errorType 0 and body left null,
      // so callers must check code.
      if (responseData.code == 0) {
        try {
          responseData.body = owner.controller.parseBody(result
              .opt("body"));
        } catch (JSONException e) {
          e.printStackTrace();

          if (owner.callback != null) {
            owner.callback.onResponse(
                ResponseCallback.ERROR_CONNECT_PROTOCOL,
                ResponseData.error());
            owner.callback = null;
          }

          return;
        } catch (Exception e) {
          e.printStackTrace();

          if (owner.callback != null) {
            owner.callback.onResponse(ResponseCallback.ERROR_CONNECT_PROTOCOL,
                ResponseData.error());
            owner.callback = null;
          }

          return;
        }
      }

      // Delivers errorType 0 with the filled ResponseData; clearing callback prevents a second
      // delivery.
      if (owner.callback != null) {
        owner.callback.onResponse(0, responseData);
        owner.callback = null;
      }
    }
  }
}
