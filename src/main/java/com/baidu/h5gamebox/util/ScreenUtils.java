package com.baidu.h5gamebox.util;

import android.content.Context;

/**
 * Sizes in pixels; the ratio methods give the height of a full-width picture of width:height
 * ratio, that is screen width / ratio.
 */
public final class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dipToPx(Context context, float dip) {
        // Adds 0.5 to round to the nearest pixel. For example, 3dp at density 1.5 gives 4.5 + 0.5,
        // which is 5.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScaledHeight(Context context, float ratio) {
        // Example: 1080 px wide with ratio 16/9 gives 607 (607.5 truncated).
        return (int) (getScreenWidth(context) / ratio);
    }

    public static int getHeightForRatio(Context context, float ratio) {
        return getScaledHeight(context, ratio);
    }

    public static int getHeightByRatio(Context context, float ratio) {
        return getScaledHeight(context, ratio);
    }
}
