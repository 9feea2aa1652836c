/*
 * Exercises the request-cache provider only through the application's ContentResolver, so each
 * call passes through its URI matching. One test inserts a row and follows it through its item
 * URI, the MIME types, a selection, an update and a delete. The other checks that each unsupported
 * URI or operation throws UnsupportedOperationException.
 */
package com.baidu.h5gamebox.common.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.baidu.h5gamebox.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The requestcache provider: its URIs, insert, query, update and delete by url_key. */
@RunWith(AppTestRunner.class)
public class DBProviderTest {
    /**
     * Holds ?, &, = and a space, so the item URI check shows the key is encoded into a single path
     * segment, not split into a query.
     */
    private static final String KEY = "http://api.playsite.example/games/info?gameid=7&x=a b";
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * Passing no args gives an empty array, not null, and the cursor is closed by
     * try-with-resources.
     */
    private int count(Uri uri, String selection, String... args) {
        try (Cursor c = resolver.query(uri, null, selection, args, null)) {
            return c.getCount();
        }
    }

    @Test
    public void rowIsReachedThroughItsKeyUri() {
        ContentValues values = new ContentValues();
        values.put("url_key", KEY);
        values.put("source_type", "/cache/a");
        // Insert goes to the directory URI and returns the new row's item URI.
        Uri item = resolver.insert(RequestCacheContract.CONTENT_URI, values);
        assertEquals("content://com.baidu.h5gamebox.db/requestcache/" + Uri.encode(KEY), item.toString());
        assertEquals(RequestCacheContract.CONTENT_ITEM_TYPE, resolver.getType(item));
        assertEquals(RequestCacheContract.CONTENT_TYPE, resolver.getType(RequestCacheContract.CONTENT_URI));

        // The key in the URI and a caller's selection are ANDed; an empty selection adds nothing.
        assertEquals(1, count(item, ""));
        // The stored row has /cache/a, so ANDing this selection with the key in the URI leaves
        // nothing.
        assertEquals(0, count(item, "source_type=?", "/cache/b"));
        values.put("source_type", "/cache/b");
        assertEquals(1, resolver.update(RequestCacheContract.CONTENT_URI, values, "url_key=?", new String[] {KEY}));
        assertEquals(1, count(item, "source_type=?", "/cache/b"));
        assertEquals(1, resolver.delete(item, null, null));
        assertEquals(0, count(RequestCacheContract.CONTENT_URI, "url_key=?", KEY));
    }

    @Test
    public void unknownUrisAreRefused() {
        Uri other = Uri.parse("content://com.baidu.h5gamebox.db/other");
        // Insert is accepted on the directory URI but refused on an item URI like this one.
        Uri item = RequestCacheContract.uriForKey(KEY);
        Runnable[] calls = {
            () -> resolver.query(other, null, null, null, null),
            () -> resolver.update(other, new ContentValues(), null, null),
            () -> resolver.delete(other, null, null),
            () -> resolver.getType(other),
            () -> resolver.insert(item, new ContentValues()),
        };
        // fail() throws AssertionError, which the catch below does not take, so any call that
        // returns normally fails the test.
        for (Runnable call : calls) {
            try {
                call.run();
                fail();
            } catch (UnsupportedOperationException expected) {
            }
        }
    }
}
