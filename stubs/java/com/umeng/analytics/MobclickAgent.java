package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Umeng analytics SDK's MobclickAgent: logs the screens' resume and pause, and
 * keeps and logs each custom event id.
 */
public class MobclickAgent {

    private static final List<String> events = new ArrayList<String>();

    public static void onResume(Context context) {
        Log.i("MobclickAgent", "resume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i("MobclickAgent", "pause " + context.getClass().getName());
    }

    /** A custom event, e.g. "gameClick". */
    public static synchronized void onEvent(Context context, String eventId) {
        // Kept and logged only; the real SDK sends events to Umeng.
        events.add(eventId);
        Log.i("MobclickAgent", "event " + eventId);
    }

    /** The event ids sent so far, oldest first. */
    public static synchronized List<String> events() {
        return new ArrayList<String>(events);
    }
}
