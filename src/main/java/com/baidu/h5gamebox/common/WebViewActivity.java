/*
 * Hosts a single WebView page whose URL and title come from the intent extras flag_url and
 * flag_title. initView sets the cookie srctype=android on that URL and enables scripts, storage,
 * zoom and an app cache. It installs WebViewUrlClient, WebViewDownloadListener and
 * WebChromeHandler, then loads the URL after AppContext.passThrough. The helper classes reach back
 * into the package-private fields: WebChromeHandler drives progressBar and fileChooser, and
 * WebViewUrlClient reuses syncCookies and extraCookie for every later navigation.
 */
package com.baidu.h5gamebox.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.h5gamebox.AppContext;
import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.AbsActivity;
import com.baidu.h5gamebox.util.Logger;

public class WebViewActivity extends AbsActivity {

    static final String TAG = WebViewActivity.class.getSimpleName();

    ProgressBar progressBar;
    WebView webView;
    private WebSettings webSettings;
    private String url = "";
    private String title = "";
    FileChooserTask fileChooser;
    /**
     * Cookie string applied to the first URL and, through WebViewUrlClient, to each URL the page
     * navigates to.
     */
    String extraCookie = "srctype=android";

    /**
     * CookieSyncManager.createInstance must run before getInstance is used. The final log reports
     * only whether any cookie now exists for the URL, not its value.
     */
    public final void syncCookies(String url, String value) {
        Logger.info(TAG, "synCookies:" + url);
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        Logger.info(TAG, "cookie:" + value);
        cookieManager.setCookie(url, value);
        CookieSyncManager.getInstance().sync();
        Logger.info(TAG, "cookie synced:" + (cookieManager.getCookie(url) != null));
    }

    @Override
    protected final void initView() {
        super.setContentView(R.layout.activity_webview);
        TextView textView = (TextView) super.findViewById(AppContext.getResourceId(this, "id",
                "act_actionbart_title"));
        textView.setText(this.title);
        super.setClickListeners(this, AppContext.getResourceId(this, "id", "act_actionbar_title_option"));

        this.progressBar = ((ProgressBar) super.findViewById(R.id.act_page_progressbar));
        this.webView = ((WebView) super.findViewById(AppContext.getResourceId(this, "id", "act_webview")));
        this.webView.requestFocus();
        this.webSettings = this.webView.getSettings();

        // Cookie failures are swallowed so the page still loads, since the URL extra may be null.
        try {
            syncCookies(this.url, this.extraCookie);
        } catch (Exception exception) {

        }
        this.webSettings.setAllowFileAccess(true);
        this.webSettings.setJavaScriptEnabled(true); // 支持js
        this.webSettings.setBuiltInZoomControls(true); // 显示放大缩小 controler
        this.webSettings.setDomStorageEnabled(true);
        this.webSettings.setDatabaseEnabled(true);
        this.webSettings.setAppCacheEnabled(true);
        this.webSettings.setUseWideViewPort(true); // 可任意比例缩放
        this.webSettings.setLoadWithOverviewMode(true); // setUseWideViewPort方法设置webview推荐使用的窗口
        this.webSettings.setBuiltInZoomControls(true); // 设置是否开启缩放
        this.webSettings.setSupportZoom(true);
        // The app cache is 8 MB: 1024 * 1024 * 8 = 8,388,608 bytes, stored in the app-private
        // directory named cache.
        this.webSettings.setAppCacheMaxSize(1024 * 1024 * 8); // 存储空间

        String file = super.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        this.webSettings.setAppCachePath(file);
        this.webSettings.setAllowFileAccess(true);
        this.webSettings.setAllowFileAccessFromFileURLs(false);
        this.webSettings.setAllowUniversalAccessFromFileURLs(false);

        this.webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        this.webSettings.setPluginState(WebSettings.PluginState.ON);

        this.webView.setWebViewClient(new WebViewUrlClient(this));
        this.webView.setDownloadListener(new WebViewDownloadListener(this));
        this.webView.setWebChromeClient(new WebChromeHandler(this));
        // Cookies were set on the raw URL, while the WebView loads the passThrough result.
        String url = AppContext.passThrough(this.url);
        Logger.error(TAG, "src loadUrl:" + url);
        new com.umeng.analytics.MobclickAgentJSInterface(this, this.webView);
        this.webView.loadUrl(url);
    }

    @Override
    public void onClick(View view) {
        // super.onClick runs first; only the title-bar option view also closes the activity.
        super.onClick(view);
        if (view.getId() == AppContext.getResourceId(this, "id", "act_actionbar_title_option")) {
            super.finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Extras are read before super.onCreate, so url and title are set before anything the base
        // class runs; missing extras replace the empty-string defaults with null.
        Intent intent = super.getIntent();

        if (intent != null) {
            this.url = intent.getStringExtra("flag_url");
            this.title = intent.getStringExtra("flag_title");
        }
        super.onCreate(bundle);
    }

    /**
     * Every chooser of WebChromeHandler keeps a task, which hands the result to the page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked. The task is cleared after one result so a later result
        // cannot reach a spent callback.
        if (this.fileChooser != null) {
            this.fileChooser.onResult(resultCode, data);
            this.fileChooser = null;
        }
    }

    @Override
    protected void onPause() {
        // The WebView is paused before the activity and resumed after it, mirroring the lifecycle
        // order.
        this.webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.webView.onResume();
    }

}
