/*
 * Keeps every link inside the WebView. Before each navigation it sets the activity's extra cookie
 * on the new URL, then loads the passThrough form itself and returns true, so the WebView does not
 * load the original URL.
 */
package com.baidu.h5gamebox.common;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.h5gamebox.AppContext;
import com.baidu.h5gamebox.util.Logger;

public final class WebViewUrlClient extends WebViewClient {

    final WebViewActivity activity;

    public WebViewUrlClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.clearFocus();
        Logger.error(WebViewActivity.TAG, "url:" + url);
        this.activity.syncCookies(url, this.activity.extraCookie);
        view.loadUrl(AppContext.passThrough(url));
        return true;
    }
}
