/*
 * Wraps android.util.Log behind one public static switch. Every method logs only while enabled is
 * true, at the level its name shows, and init does nothing.
 */
package com.baidu.h5gamebox.util;

import android.util.Log;

public final class Logger {

    /**
     * Public and mutable, so any code can turn all logging off at runtime.
     */
    public static boolean enabled = true;

    public static void init() {
    }

    public static void info(final String tag, final String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public static void error(final String tag, final String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }

    public static void verbose(final String tag, final String msg) {
        if (enabled) {
            Log.v(tag, msg);
        }
    }

    public static void debug(final String tag, final String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    /**
     * Passes the throwable so Log writes its stack trace along with the message.
     */
    public static void errorWithThrowable(String stackTag, String msg, Throwable launchReceivedThrowable) {
        if (enabled) {
            Log.e(stackTag,msg,launchReceivedThrowable);
        }
    }

    public static void erroralt(String tag,String msg){
        if(enabled){
            Log.e(tag,msg);
        }
    }

    public static void infoAlt(String tag, String msg){
        if(enabled){
            Log.i(tag,msg);
        }
    }

    /**
     * Uses the class's simple name as tag, and a null class drops the message; the enabled check
     * happens inside error.
     */
    public static void errorWithClass(Class c, String msg) {
        if (c!= null){
            Logger.error(c.getSimpleName(),msg);
        }

    }

}
