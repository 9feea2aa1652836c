package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.entity.UMessage;

/**
 * Stand-in for the Umeng push SDK's UTrack: counts and logs the push taps the app reports.
 */
public class UTrack {

    private static UTrack instance;

    private int clickCount;

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack();
        }
        return instance;
    }

    public synchronized void trackMsgClick(UMessage message) {
        clickCount++;
        Log.i("UTrack", "msg click " + clickCount + ": " + message.title);
    }

    public synchronized int getClickCount() {
        return clickCount;
    }
}
