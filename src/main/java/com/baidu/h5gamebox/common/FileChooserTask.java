package com.baidu.h5gamebox.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.util.StringUtils;

/**
 * A page's file upload: starts a picker and hands the chosen file's Uri, or null, to the page's
 * callback once WebViewActivity gets the result.
 */
final class FileChooserTask {

    final WebViewActivity activity;
    /**
     * Set on every start; onResult answers whatever callback the latest start stored.
     */
    ValueCallback<Uri> callback;

    FileChooserTask(WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * The capture hint is not used.
     */
    final void start(ValueCallback<Uri> callback, String acceptType, String capture) {
        this.callback = callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // No accept type means any file.
        intent.setType(StringUtils.isEmpty(acceptType) ? "*/*" : acceptType);
        // The request code is 0.
        this.activity.startActivityForResult(
                Intent.createChooser(intent, this.activity.getString(R.string.file_upload_select_file)), 0);
    }

    final void onResult(int resultCode, Intent data) {
        // A cancelled pick or a result with no data gives null, so the page's chooser is always
        // answered.
        callback.onReceiveValue(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
    }
}
