package com.umeng.a;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Umeng analytics SDK's custom-event call (obfuscated name com.umeng.a.b):
 * keeps and logs each event id.
 */
public class b {

    private static final List<String> events = new ArrayList<String>();

    /** A custom event, e.g. "gameClick". */
    public static synchronized void a(Context context, String eventId) {
        events.add(eventId);
        Log.i("MobclickAgent", "event " + eventId);
    }

    /** The event ids sent so far, oldest first. */
    public static synchronized List<String> events() {
        return new ArrayList<String>(events);
    }
}
