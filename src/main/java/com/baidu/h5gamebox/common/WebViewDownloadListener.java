/*
 * Passes each page download to whichever app handles the URL, by starting an ACTION_VIEW intent
 * from the activity. Nothing is downloaded in the app, and the user agent, disposition, MIME type
 * and length are ignored.
 */
package com.baidu.h5gamebox.common;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a page's download to the system (browser or download app).
 */
public final class WebViewDownloadListener implements DownloadListener {

    final WebViewActivity activity;

    public WebViewDownloadListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition,
                                      String mimetype, long contentLength) {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
