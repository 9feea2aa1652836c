/*
 * Reports whether the active network is connected, treating a missing connectivity service or no
 * active network as offline.
 */
package com.baidu.h5gamebox.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtil {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr == null) {
            return false;
        }
        // getActiveNetworkInfo returns null when there is no default network.
        NetworkInfo di = connMgr.getActiveNetworkInfo();
        if (di == null) {
            return false;
        }
        return di.isConnected();
    }

}
