/*
 * String helpers that accept null: an empty check, null to "" conversion, and UTF-8 URL encoding
 * of request values.
 */
package com.baidu.h5gamebox.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * URL-encodes a request parameter value as UTF-8; null gives "".
     */
    public static String encode(String s) {
        try {
            // URLEncoder uses form encoding: a space becomes + and "a&b" becomes a%26b.
            return URLEncoder.encode(nullToEmpty(s), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not reached
            // in practice.
            return "";
        }
    }
}
