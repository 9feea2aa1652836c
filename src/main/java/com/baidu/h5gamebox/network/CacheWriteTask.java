/*
 * Writes one reply body to a cache file and records the file's path for its key in the request
 * cache content provider. run builds the path from the MD5 of the key, updates or inserts the
 * provider row, then replaces the file. Exceptions reaching run are dropped silently. The key is
 * the requestUrl passed in through CachingCallback.
 */
package com.baidu.h5gamebox.network;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;

import com.baidu.h5gamebox.common.provider.RequestCacheContract;
import com.baidu.h5gamebox.util.Md5;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

final class CacheWriteTask implements Runnable {

  /**
   * Weak, so a task that runs after the context is gone writes nothing.
   */
  private WeakReference contextRef;

  private String url;

  private String content;

  public CacheWriteTask(Context context, String url, String content) {
    this.contextRef = new WeakReference(context);
    this.url = url;
    this.content = content;
  }

  @Override
  public final void run() {
    Context context = (Context) this.contextRef.get();

    if (context != null && url != null) {
      try {
        String path = cachePath(context, this.url);

        // recordSource catches its own exceptions, so a provider failure does not stop the file
        // write.
        recordSource(context, this.url, path);

        writeCacheFile(path, this.content);
      } catch (Exception e) {
        return;
      }
    }
  }

  /**
   * The file name is the MD5 of the url, so equal urls share one file. With external storage
   * mounted, the directory is the app's external cache dir plus request, or a built
   * Android/data/package/cache/request path below API 8. Otherwise it is the internal cache dir
   * with no request subfolder.
   */
  private static String cachePath(Context context, String url) {
    String fileName = Md5.md5(url);

    boolean isSDCardMounted = Environment.getExternalStorageState()
        .equals("mounted");

    String path = null;

    if (!isSDCardMounted) {
      path = new StringBuilder().append(context.getCacheDir().getAbsolutePath())
          .toString();
    } else {
      // getExternalCacheDir exists only from API 8.
      boolean isFroyo = Build.VERSION.SDK_INT >= 8;

      if (isFroyo) {
        path = new StringBuilder().append(
            context.getExternalCacheDir().getPath()).append(File.separator)
            .append("request").toString();
      } else {
        String cacheDirPath = new StringBuilder()
            .append("/Android/data/").append(context.getPackageName())
            .append(File.separator).append("cache").append(File.separator)
            .append("request").append(File.separator).toString();

        path = new StringBuilder().append(
            Environment.getExternalStorageDirectory().getPath()).append(
            cacheDirPath).toString();
      }
    }

    path = new StringBuilder().append(path).append(File.separator)
        .append(fileName).toString();

    return path;
  }

  /**
   * Upserts by url_key: an existing row gets a new source_type and timestamp, otherwise a new row
   * is inserted. The column named source_type holds the file path. Exceptions are printed, and the
   * cursor is closed in finally.
   */
  private static void recordSource(Context context, String key, String path) {
    Cursor cursor = null;

    try {
      ContentValues values = null;

      String selection = new StringBuilder().append("url_key").append("=?")
          .toString();
      String[] selectionArgs = {
          key
      };

      cursor = context.getContentResolver().query(
          RequestCacheContract.CONTENT_URI, null, selection,
          selectionArgs, null);

      if (cursor != null && cursor.moveToFirst()) {
        values = new ContentValues();
        values.put("source_type", path);
        values.put("timestamp", Long.valueOf(System.currentTimeMillis()));

        context.getContentResolver().update(RequestCacheContract.CONTENT_URI,
            values, selection, selectionArgs);
      } else {
        values = new ContentValues();
        values.put("url_key", key);
        values.put("source_type", path);
        values.put("timestamp", Long.valueOf(System.currentTimeMillis()));

        context.getContentResolver().insert(RequestCacheContract.CONTENT_URI,
            values);
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (cursor != null)
        cursor.close();
    }
  }

  /**
   * Deletes any old file, creates the parent directories, then writes content in the platform
   * default charset. I/O errors and a NullPointerException, such as one from null content, are
   * printed and not rethrown.
   */
  private static void writeCacheFile(String path, String content) {
    File f = new File(path);
    if (f.exists()) {
      f.delete();
    }

    f = new File(path);

    // If the delete failed, the file still exists and the new content is not written.
    if (!f.exists()) {
      FileOutputStream fos = null;

      try {
        File parent = f.getParentFile();
        if (!parent.exists()) {
          parent.mkdirs();
        }
        f.createNewFile();

        fos = new FileOutputStream(f);

        fos.write(content.getBytes());
        fos.flush();
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      } catch (NullPointerException e) {
        e.printStackTrace();
      } finally {
        if (fos != null)
          try {
            fos.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
      }
    }
  }
}
