/*
 * Mirrors page-load progress onto GameBoxActivity's loading indicator: any value below 100 shows
 * it and 100 stops it. Every progress update also pulls focus back to the activity's WebView.
 */
package com.baidu.h5gamebox.game;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class GameBoxWebChromeClient extends WebChromeClient {
    final GameBoxActivity activity;

    public GameBoxWebChromeClient(GameBoxActivity value) {
        activity = value;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        if (newProgress < 100) {
            activity.showPageLoading();
        } else {
            activity.stopPageLoading();
        }
        activity.webView.requestFocus();
    }
}
