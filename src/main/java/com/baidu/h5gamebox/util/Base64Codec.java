package com.baidu.h5gamebox.util;

import android.util.Base64;

/**
 * Standard Base64 without line breaks.
 */
public final class Base64Codec {

    /**
     * Badly padded input gives an empty array, so Cryptor's check fails and it retries with more
     * padding.
     */
    public static byte[] decode(String s) {
        try {
            // DEFAULT decoding skips line breaks, so wrapped input decodes too.
            return Base64.decode(s, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    public static String encode(byte[] data) {
        // NO_WRAP keeps the output on one line, so it can go in a header or a parameter.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
