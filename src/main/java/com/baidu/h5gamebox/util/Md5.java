/*
 * Returns the MD5 digest of a string's UTF-8 bytes as lowercase hex, two characters per byte, or
 * an empty string if no MD5 digest is available.
 */
package com.baidu.h5gamebox.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class Md5 {

    private static final String TAG = Md5.class.getSimpleName();

    public static String md5(String str) {
        MessageDigest md5 = null;
        byte[] strbytes = null;
        byte[] md = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (Exception e2) {
            e2.printStackTrace();
            return "";
        }
        try {
            strbytes = str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.error(TAG, "UnsupportedEncodingException : " + e.toString());
        }
        md = md5.digest(strbytes);
        StringBuffer hexValue = new StringBuffer();
        for (int i = 0; i < md.length; i++) {
            int val = ((int) md[i]) & 0xff;
            // toHexString drops leading zeros, so values below 16 get a padding zero, e.g. 0x0a
            // becomes "0a" rather than "a", keeping each byte at two characters.
            if (val < 16) {
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }
}
