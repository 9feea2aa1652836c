/*
 * Checks the response cache through the requestcache content provider: once a request completes, a
 * row keyed by its requestUrl should hold the cache file's path in source_type and a write
 * timestamp. The row helper queries that row, and the tests poll it because it can appear after
 * the callback has run. They cover the file's name and content, a timestamp change on a repeated
 * request, and the absence of a row for a failed request.
 */
package com.baidu.h5gamebox.network;

import static com.baidu.h5gamebox.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import com.baidu.h5gamebox.AppTestRunner;
import com.baidu.h5gamebox.TestSupport;
import com.baidu.h5gamebox.common.provider.RequestCacheContract;
import com.baidu.h5gamebox.game.request.GameInfoRequest;
import com.baidu.h5gamebox.util.Md5;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The response cache: each 2xx answer goes to a file and a requestcache row. */
@RunWith(AppTestRunner.class)
public class CacheWriteTaskTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.server();
    }

    private void send(BaseRequest request) {
        ResponseData[] answer = new ResponseData[1];
        request.send((type, data) -> answer[0] = data);
        waitUntil(() -> answer[0] != null);
    }

    /** The row's [path, timestamp] for a cache key, or null. */
    private String[] row(String key) {
        // try-with-resources closes the cursor, including when no row matches.
        try (Cursor c = app.getContentResolver().query(RequestCacheContract.CONTENT_URI, null,
                "url_key=?", new String[] {key}, null)) {
            // source_type holds the cache file's path here, as the Md5 file-name check below
            // relies on.
            return c.moveToFirst() ? new String[] {c.getString(c.getColumnIndex("source_type")),
                    c.getString(c.getColumnIndex("timestamp"))} : null;
        }
    }

    @Test
    public void answerIsWrittenToAFileNamedByTheMd5OfItsKey() throws Exception {
        // The key ends with the session key of the answer before, so one answer first.
        BaseRequest warm = GameInfoRequest.create(app, 3);
        send(warm);
        waitUntil(() -> row(warm.requestUrl) != null);
        // Taken after the warm-up, so only a row written for the second request can pass the
        // timestamp check.
        long before = System.currentTimeMillis();
        BaseRequest request = GameInfoRequest.create(app, 3);
        send(request);
        String key = request.requestUrl;
        // The wait is on this request's own key and on a timestamp no older than before, so the
        // warm-up's row cannot satisfy it.
        waitUntil(() -> row(key) != null && Long.parseLong(row(key)[1]) >= before);
        String path = row(key)[0];
        assertEquals(new File(app.getCacheDir(), Md5.md5(key)).getPath(), path);
        // The file's length is awaited separately from the row, so an unwritten file cannot fail
        // the read.
        waitUntil(() -> new File(path).length() > 0);
        assertTrue(new String(Files.readAllBytes(new File(path).toPath()), "UTF-8").contains("Fruit Slice"));

        // The same key again updates its row.
        String first = row(key)[1];
        // A short pause so the repeat's timestamp can differ from the first one.
        Thread.sleep(5);
        BaseRequest again = GameInfoRequest.create(app, 3);
        send(again);
        // Confirms the repeat used the same key, so the changed timestamp belongs to the same row.
        assertEquals(key, again.requestUrl);
        waitUntil(() -> !first.equals(row(key)[1]));
    }

    @Test
    public void failedAnswerIsNotCached() {
        // BaseRequest is extended inline, with parseBody returning the body as is.
        BaseRequest missing = new BaseRequest(app, "http://api.playsite.example/games/none") {
            @Override
            protected Object parseBody(Object body) {
                return body;
            }
        };
        send(missing);
        // Gives the null check a point to wait for: once the later answer's row exists, the failed
        // one must still have none.
        BaseRequest found = GameInfoRequest.create(app, 4);
        send(found);
        waitUntil(() -> row(found.requestUrl) != null);
        assertNull(row(missing.requestUrl));
    }
}
