/*
 * Builds and sends one form POST to a server endpoint, and turns failures into text for the user.
 * A subclass supplies the url, adds parameters through addParam and implements parseBody. send
 * checks connectivity, adds the Authorization and imei headers, appends the common device
 * parameters, builds requestUrl as the cache key, and hands everything to RequestManager.request
 * together with a ResponseDispatcher. ParsedDataRunnable reads retryEnabled, remindEnabled,
 * headers, params, url and requestUrl again after the reply arrives. The static helpers map an
 * errorType and a ResponseData to a message for a toast or a LoadingView.
 */
package com.baidu.h5gamebox.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import com.baidu.h5gamebox.AppContext;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.account.utils.AccountManager;
import com.baidu.h5gamebox.util.DeviceUtils;
import com.baidu.h5gamebox.util.Logger;
import com.baidu.h5gamebox.util.StringResUtil;
import com.baidu.h5gamebox.util.StringUtils;
import com.baidu.h5gamebox.util.ToastUtils;
import com.baidu.h5gamebox.view.LoadingView;
import com.http.text.RequestParams;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import junit.framework.Assert;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;
import org.json.JSONException;

public abstract class BaseRequest implements Requester {

  /**
   * Shared log tag, also used by ResponseDispatcher and ParsedDataRunnable.
   */
  static final String logTag = BaseRequest.class.getSimpleName();

  /**
   * When true, send appends ware, apilevel and appid and rebuilds requestUrl from the query string
   * and the session key.
   */
  private boolean appendCommonParams = true;

  /**
   * Allows one automatic resend when the server answers with ERROR_ILLEGAL_KEY. ParsedDataRunnable
   * clears it before resending, so a second invalid-key reply goes to the callback instead of
   * triggering another resend.
   */
  boolean retryEnabled = true;

  /**
   * When false, a reply with newpm above zero does not start RemindService. disableRemind clears
   * it.
   */
  boolean remindEnabled = true;

  RequestManager requestManager = RequestManager.getInstance();

  /* Header list */
  List headers = new ArrayList();

  /* Request parameters */
  RequestParams params = new RequestParams();

  /**
   * Weak, so a pending request does not keep the context alive. send asserts that it is still set,
   * while the resend and the RemindService calls read it again later, when it may already be
   * cleared.
   */
  WeakReference contextRef = null;

  /* Request url */
  String url = null;

  /* Final url with query string, used as the cache key */
  String requestUrl = null;

  /**
   * When non-null, this value is used in the Authorization header instead of the account's token.
   */
  private String userToken = null;

  /**
   * requestUrl starts equal to url, so the cache key is the bare url unless send rebuilds it.
   * Caching stays on unless setNoCache turns it off.
   */
  public BaseRequest(Context context, String url) {
    this.contextRef = new WeakReference(context);
    this.url = url;
    this.requestUrl = url;
    this.params.setCacheEnabled(true);
  }

  /**
   * Returns null when errorType is 0 and the reply is null or has code 0, meaning there is nothing
   * to report. The three connection constants map to named string resources, and any other nonzero
   * errorType uses defaultMessageResId. A server error code uses the server's message, or the
   * default when that message is empty; for example errorType 0 with code -11 and an empty msg
   * gives the default string.
   */
  public static String getErrorMessage(Context context, int errorType,
      ResponseData responseData, int defaultMessageResId) {
    String text = null;

    if (errorType == ResponseCallback.ERROR_CONNECT_NET) {
      text = StringResUtil.getStringByName(context, "error_net");
    } else if (errorType == ResponseCallback.ERROR_CONNECT_NOT_NET) {
      text = StringResUtil.getStringByName(context, "error_notnet");
    } else if (errorType == ResponseCallback.ERROR_CONNECT_PROTOCOL) {
      text = StringResUtil.getStringByName(context, "error_protocol");
    } else if (errorType != 0) {
      text = StringResUtil.getString2(context, defaultMessageResId);
    } else {
      if (responseData != null && responseData.code != 0) {
        if (!TextUtils.isEmpty(responseData.message)) {
          text = responseData.message;
        } else {
          text = StringResUtil.getString2(context, defaultMessageResId);
        }
      }
    }

    return text;
  }

  /**
   * Uses the same mapping as getErrorMessage but shows the result on loadingView: no network shows
   * the empty view, and the fallback text is always loading_net_error. Returns false only when
   * errorType is 0 and the reply is null or has code 0, so the caller can show real content.
   */
  public static boolean showError(LoadingView loadingView, int errorType,
      ResponseData responseData) {
    boolean success = true;
    if (errorType == ResponseCallback.ERROR_CONNECT_NET) {
      loadingView.showErrorWithText(StringResUtil
          .getStringByName(loadingView.getContext(), "error_net"));
    } else if (errorType == ResponseCallback.ERROR_CONNECT_NOT_NET) {
      loadingView.showEmptyView();
    } else if (errorType == ResponseCallback.ERROR_CONNECT_PROTOCOL) {
      loadingView.showErrorWithText(StringResUtil.getStringByName(
          loadingView.getContext(), "error_protocol"));
    } else if (errorType != 0) {
      loadingView.showErrorWithText(StringResUtil.getString2(
          loadingView.getContext(), R.string.loading_net_error));
    } else {
      if (responseData != null
          && responseData.code != 0) {
        if (!TextUtils.isEmpty(responseData.message)) {
          loadingView.showErrorWithText(responseData.message);
        } else {
          loadingView.showErrorWithText(StringResUtil.getString2(
              loadingView.getContext(), R.string.loading_net_error));
        }
      } else {
        success = false;
      }
    }
    return success;
  }

  /**
   * Toasts the text from getErrorMessage and returns whether a toast was shown; it returns false
   * when there was no error to report.
   */
  public static boolean showErrorToast(Context context, int errorType,
      ResponseData responseData, int defaultMessageResId) {
    String text = getErrorMessage(context, errorType, responseData,
        defaultMessageResId);

    if (text == null) {
      return false;
    }

    ToastUtils.show(context, text);

    return true;
  }

  /**
   * Called from send and again before the invalid-key resend, so both attempts appear in the log.
   */
  final void logRequest() {
    Logger.info(logTag, "request url：" + this.url);

    Logger.info(logTag, "request headers:");
    for (int i = 0; i < this.headers.size(); i++) {
      Header header = (Header) this.headers.get(i);
      // The user token is never written to the log
      String value = "Authorization".equalsIgnoreCase(header.getName()) ? "***" : header.getValue();
      Logger.info(logTag, header.getName() + ":" + value);
    }

    String content = this.params.toString();

    Logger.info(logTag, "request params：" + content);
  }

  /**
   * Implement the Requester interface
   */
  @Override
  public final SparseArray send(ResponseCallback responseCallback) {
    Context context = (Context) this.contextRef.get();

    // A cleared weak reference fails this assertion, so send must run while the context is still
    // alive.
    Assert.assertNotNull(context);

    ConnectivityManager cm = (ConnectivityManager) context
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
    boolean isConnected = (activeNetwork != null && activeNetwork
        .isConnectedOrConnecting());

    // With no active network, the callback gets ERROR_CONNECT_NOT_NET synchronously and send
    // returns null instead of a handle map.
    if (!isConnected) {
      if (responseCallback != null) {
        responseCallback.onResponse(ResponseCallback.ERROR_CONNECT_NOT_NET,
            ResponseData.error());
      }

      return null;
    }

    String authorization = null;

    // An explicit userToken is used before the logged-in account's token. In both branches, a null
    // token or the literal text null becomes an empty value inside OAuth usertoken="".
    if (userToken != null) {
      String _userToken = userToken != null && !"null".equalsIgnoreCase(userToken) ? userToken : "";
      authorization = new StringBuilder()
          .append("OAuth usertoken=\"").append(_userToken).append("\"").toString();
    } else {
      AccountManager accountManager = AccountManager.getInstance();
      authorization = accountManager.getUserToken();

      String _userToken = authorization != null && !"null".equalsIgnoreCase(authorization) ?
          authorization : "";

      authorization = new StringBuilder()
          .append("OAuth usertoken=\"").append(_userToken).append("\"").toString();
    }

    // The header list is kept after sending, because the invalid-key resend in ParsedDataRunnable
    // reuses it.
    this.headers.add(new BasicHeader("Authorization", authorization));

    String _imei = DeviceUtils.getImei();
    this.headers.add(new BasicHeader("imei", _imei));

    /**
     * 追加公共参数
     */
    if (this.appendCommonParams) {
      // The common parameters go through addParam, so the string values are encoded by
      // StringUtils.encode like any other parameter.
      addParam("ware", Build.VERSION.RELEASE);
      addParam("apilevel", Build.VERSION.SDK_INT);
      addParam("appid", "YOUR_APP_ID");

      String content = params.toString();
      SharedInstance.getInstance();

      // requestUrl becomes url, a question mark, params.toString(), an ampersand and
      // AppContext.sessionKey, the key last stored from a reply's skey. For url U, query Q and
      // session key K it reads U?Q&K.
      this.requestUrl = new StringBuilder().append(this.url).append("?")
          .append(content).append("&")
          .append(AppContext.sessionKey)
          .toString();
    }

    logRequest();

    // An array of the right size lets toArray fill it in place with Header elements.
    Header[] headersArray = new BasicHeader[this.headers.size()];
    headersArray = (Header[]) this.headers.toArray(headersArray);

    // The dispatcher keeps this request so that a reply can call parseBody and, on an invalid key,
    // resend.
    ResponseDispatcher r = new ResponseDispatcher(this, responseCallback);

    // The body is posted to url, while requestUrl only names the cache entry. The returned
    // SparseArray holds the RequestHandle at key 0, or is empty if the context was cleared by now.
    return RequestManager.request(
        (Context) this.contextRef.get(), this.url, this.requestUrl,
        headersArray, this.params, r);
  }

  /**
   * Turns the reply's body value into the object stored in ResponseData.body. It runs only when
   * the reply code is 0, and any exception it throws reaches the caller as ERROR_CONNECT_PROTOCOL.
   */
  protected abstract Object parseBody(Object paramObject)
      throws JSONException;

  public final void disableRemind() {
    this.remindEnabled = false;
  }

  /**
   * Integer values are stored as decimal text without encoding; a null value throws.
   */
  protected final void addParam(String key, Integer value) {
    this.params.put(key, value.toString());
  }

  protected final void addParam(String key, String value) {
    this.params.put(key, StringUtils.encode(value));
  }

  protected final void setNoCache() {
    this.params.setCacheEnabled(false);
  }
}
