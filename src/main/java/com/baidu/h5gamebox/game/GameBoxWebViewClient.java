/*
 * Takes over every link navigation in the game WebView. It logs the URL, syncs cookies for that
 * URL together with the activity's extra cookie, and then loads the URL as rewritten by
 * AppContext.passThrough in the same view.
 */
package com.baidu.h5gamebox.game;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.h5gamebox.AppContext;
import com.baidu.h5gamebox.util.Logger;

public final class GameBoxWebViewClient extends WebViewClient {
    final GameBoxActivity activity;

    public GameBoxWebViewClient(GameBoxActivity value) {
        activity = value;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.clearFocus();
        Logger.error(GameBoxActivity.TAG, "url:" + url);
		activity.syncCookies(url, activity.extraCookie);
		view.loadUrl(AppContext.passThrough(url));
		// Returning true tells WebView that this client handled the navigation, so the original
		// URL is not loaded as well.
		return true;
    }
}
