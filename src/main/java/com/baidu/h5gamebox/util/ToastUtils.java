/*
 * Shows short toasts from a string resource or from literal text, building a new Toast on each
 * call.
 */
package com.baidu.h5gamebox.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts; show and showToast are the same.
 */
public final class ToastUtils {

    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread.
     */
    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        show(context, resId);
    }

    public static void showToast(Context context, String text) {
        show(context, text);
    }
}
