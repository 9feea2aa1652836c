package com.umeng.a;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

/**
 * Stand-in for the Umeng analytics SDK's WebView tracker (obfuscated name com.umeng.a.c): logs
 * the WebView it is given and leaves the WebView's clients alone.
 */
public class c {

    public c(Context context, WebView webView) {
        Log.i("MobclickAgent", "webview in " + context.getClass().getName());
    }
}
