package com.umeng.analytics;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

/**
 * Stand-in for the Umeng analytics SDK's WebView tracker: logs the WebView it is given and leaves
 * the WebView's clients alone.
 */
public class MobclickAgentJSInterface {

    public MobclickAgentJSInterface(Context context, WebView webView) {
        Log.i("MobclickAgent", "webview in " + context.getClass().getName());
    }
}
