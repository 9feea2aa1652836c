package com.baidu.h5gamebox.util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.baidu.h5gamebox.AppContext;

public final class DeviceUtils {

    /**
     * The phone's device id (IMEI); where the system gives none or refuses it, the Android id;
     * never null.
     */
    public static String getImei() {
        Context context = AppContext.getInstance();
        String id = null;
        try {
            // A missing permission throws SecurityException. It is swallowed so that the fallback
            // runs.
            id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (SecurityException e) {
        }
        // Only null falls back. Any device id that is not null, even a blank one, is returned as
        // it is.
        if (id == null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return StringUtils.nullToEmpty(id);
    }
}
