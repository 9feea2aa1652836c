/*
 * Opens the app's SQLite database file and creates its single requestcache table, keyed by a
 * unique url_key, with a source type and a timestamp that defaults to 0.
 */
package com.baidu.h5gamebox.common.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DBHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "com_baidu_h5gamebox_2.db";
    private static final int DATABASE_VERSION = 1;

    public DBHelper(final Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public final void onCreate(final SQLiteDatabase db) {
        db.beginTransaction();
        try {
            // UNIQUE (url_key) makes a second insert of the same key fail, which DBProvider.insert
            // surfaces as an exception.
            db.execSQL("CREATE TABLE IF NOT EXISTS requestcache(_id INTEGER PRIMARY KEY AUTOINCREMENT,url_key TEXT,source_type TEXT,timestamp LONG DEFAULT 0, UNIQUE (url_key))");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.setTransactionSuccessful();
        }
        db.endTransaction();
    }

    @Override
    public final void onUpgrade(final SQLiteDatabase db, final int oldVersion,
                                final int newVersion) {
        // Any version change drops the table and recreates it, so all cached rows are lost; this
        // schema string must stay equal to the one in onCreate.
        if (oldVersion != newVersion) {
            db.beginTransaction();
            try {
                db.execSQL("DROP TABLE IF EXISTS "
                        + RequestCacheContract.TABLE_NAME);
                db.execSQL("CREATE TABLE IF NOT EXISTS requestcache(_id INTEGER PRIMARY KEY AUTOINCREMENT,url_key TEXT,source_type TEXT,timestamp LONG DEFAULT 0, UNIQUE (url_key))");
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                db.setTransactionSuccessful();
            }
            db.endTransaction();
        }
    }
}
