/*
 * Chrome client for WebViewActivity that mirrors page load progress in the activity's progress bar
 * and answers the page's file-upload requests with a system chooser. Each openFileChooser overload
 * stores a new FileChooserTask in activity.fileChooser before launching, because the picked result
 * comes back through the activity's onActivityResult.
 */
package com.baidu.h5gamebox.common;

import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.baidu.h5gamebox.R;

public final class WebChromeHandler extends WebChromeClient {

    final WebViewActivity activity;

    public WebChromeHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        // At 100 or more the bar is hidden; below that it is shown with the current value, so 40
        // shows a bar at 40. Focus returns to the WebView on every update.
        if (progress >= 100) {
            if (this.activity.progressBar != null) {
                this.activity.progressBar.setVisibility(View.GONE);
            }
        } else if (this.activity.progressBar != null) {
            this.activity.progressBar.setVisibility(View.VISIBLE);
            this.activity.progressBar.setProgress(progress);
        }
        this.activity.webView.requestFocus();
    }

    /**
     * The one-argument form limits the chooser to images, and the two-argument form ignores
     * acceptType and allows any type; both use request code 0.
     */
    public final void openFileChooser(ValueCallback callback) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        this.activity.fileChooser = new FileChooserTask(this.activity);
        this.activity.fileChooser.callback = callback;
        this.activity.startActivityForResult(
                Intent.createChooser(intent, this.activity.getString(R.string.file_upload_select_file)), 0);
    }

    public final void openFileChooser(ValueCallback callback, String acceptType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        this.activity.fileChooser = new FileChooserTask(this.activity);
        this.activity.fileChooser.callback = callback;
        this.activity.startActivityForResult(
                Intent.createChooser(intent, this.activity.getString(R.string.file_upload_select_file)), 0);
    }

    /**
     * Passes the callback, accept type and capture hint to FileChooserTask.start instead of
     * building the intent here.
     */
    public final void openFileChooser(ValueCallback callback, String acceptType, String capture) {
        this.activity.fileChooser = new FileChooserTask(this.activity);
        this.activity.fileChooser.start(callback, acceptType, capture);
    }

}
