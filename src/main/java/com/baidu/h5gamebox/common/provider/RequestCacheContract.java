/*
 * Names and URIs for the requestcache table. Row URIs carry the url_key as the second path
 * segment: uriForKey("abc") gives .../requestcache/abc, and keyFromUri reads segment 1 back as
 * "abc".
 */
package com.baidu.h5gamebox.common.provider;

import android.net.Uri;
import android.provider.BaseColumns;

public final class RequestCacheContract implements BaseColumns {
    public static final String TABLE_NAME = "requestcache";

    public static final Uri CONTENT_URI = DBContract.AUTHORITY_URI.buildUpon()
            .appendPath(TABLE_NAME).build();

    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.h5gamebox.requestcache";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.h5gamebox.requestcache";

    public static Uri uriForKey(String key) {
        return CONTENT_URI.buildUpon().appendPath(key).build();
    }

    public static String keyFromUri(Uri uri) {
        return uri.getPathSegments().get(1);
    }
}
