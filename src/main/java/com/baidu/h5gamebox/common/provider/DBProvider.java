/*
 * Content provider exposing the requestcache table. A URI is matched to either the whole table or
 * one row by url_key and turned into a QueryBuilder by buildQuery. The builder is narrowed by the
 * caller's selection and run on the database from DBHelper. Writes notify observers of the URI
 * that was passed in, while queries set no notification URI here.
 */
package com.baidu.h5gamebox.common.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class DBProvider extends ContentProvider {

    private DBHelper dbHelper;

    private static final UriMatcher URI_MATCHER = new UriMatcher(
            UriMatcher.NO_MATCH);

    private static final int REQUEST_CACHE = 100;
    private static final int REQUEST_CACHE_ITEM = 101;

    static {
        URI_MATCHER.addURI("com.baidu.h5gamebox.db",
                RequestCacheContract.TABLE_NAME, REQUEST_CACHE);
        URI_MATCHER.addURI("com.baidu.h5gamebox.db",
                RequestCacheContract.TABLE_NAME + "/*", REQUEST_CACHE_ITEM);
    }

    /**
     * Unknown URIs throw UnsupportedOperationException, so delete, query and update reject them
     * before touching the database. An item URI such as .../requestcache/abc adds url_key = 'abc'
     * to the builder.
     */
    private static QueryBuilder buildQuery(final Uri uri) {
        QueryBuilder builder = new QueryBuilder();
        QueryBuilder query;

        switch (URI_MATCHER.match(uri)) {
            case REQUEST_CACHE: {
                query = builder.table(RequestCacheContract.TABLE_NAME);
                break;
            }
            case REQUEST_CACHE_ITEM: {
                String key = RequestCacheContract.keyFromUri(uri);
                query = builder.table(RequestCacheContract.TABLE_NAME).where("url_key =? ", key);
                break;
            }
            default: {
                throw new UnsupportedOperationException("Unknown uri: " + uri);
            }
        }
        return query;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        QueryBuilder builder = buildQuery(uri).where(selection, selectionArgs);
        int count = builder.delete(db);
        // Observers of the passed URI are notified even when count is 0.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        switch (URI_MATCHER.match(uri)) {
            case REQUEST_CACHE:
                return RequestCacheContract.CONTENT_TYPE;
            case REQUEST_CACHE_ITEM:
                return RequestCacheContract.CONTENT_ITEM_TYPE;
        }
        throw new UnsupportedOperationException("Unknown uri: " + uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        switch (URI_MATCHER.match(uri)) {
            case REQUEST_CACHE: {
                // insertOrThrow raises SQLException on a duplicate url_key instead of returning
                // -1.
                db.insertOrThrow(RequestCacheContract.TABLE_NAME, null, values);
                getContext().getContentResolver().notifyChange(uri, null);
                // The returned row URI is built from the inserted url_key, not the row id.
                return RequestCacheContract.uriForKey(values
                        .getAsString("url_key"));
            }
            default: {
                throw new UnsupportedOperationException("Unknown uri:" + uri);
            }
        }
    }

    @Override
    public boolean onCreate() {
        // Only the helper is created here; the database file is opened, and DBHelper.onCreate
        // runs, on the first getReadableDatabase or getWritableDatabase call.
        dbHelper = new DBHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        QueryBuilder builder = buildQuery(uri).where(selection, selectionArgs);
        return builder.query(db, projection, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        QueryBuilder builder = buildQuery(uri).where(selection, selectionArgs);
        int count = builder.update(db, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

}
