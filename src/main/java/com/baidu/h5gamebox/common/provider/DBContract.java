/*
 * Base content URI; its authority must match the one DBProvider registers.
 */
package com.baidu.h5gamebox.common.provider;

import android.net.Uri;

public final class DBContract {
    public static final Uri AUTHORITY_URI = Uri.parse("content://com.baidu.h5gamebox.db");

}
