/*
 * Describes one download (URL, save path and listener) and starts it on a shared worker thread
 * that runs a DownloadRunnable. All tasks share one static HttpClient with a thread-safe
 * connection manager and fixed timeouts, and one worker thread, so downloads run one after
 * another. Callbacks go to the listener directly on the main thread; from other threads they are
 * posted through a lazily created main-looper Handler.
 */
package com.baidu.h5gamebox.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.h5gamebox.common.DownloadCallback;
import com.baidu.h5gamebox.util.Logger;
import com.baidu.h5gamebox.util.StorageUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * 下载任务类
 */
public class DownloadTask {
    static HttpClient httpClient;
    private static ExecutorService executor;
    static {
        // A first client is made only to read its params and scheme registry, which the
        // thread-safe client below reuses.
        httpClient = new DefaultHttpClient();
        HttpParams params = httpClient.getParams();
        // Connect timeout is 15 s and read timeout 10 s; Expect: 100-continue is off and the
        // socket buffer is 8 KB.
        HttpConnectionParams.setConnectionTimeout(params, 15000);
        HttpConnectionParams.setSoTimeout(params, 10000);
        HttpProtocolParams.setUseExpectContinue(params, false);
        HttpConnectionParams.setSocketBufferSize(params, 8192);
        ClientConnectionManager cm = httpClient.getConnectionManager();
        httpClient = new DefaultHttpClient(new ThreadSafeClientConnManager(params, cm.getSchemeRegistry()), params);
        // One thread, so a second task waits until the first run finishes.
        executor = Executors.newFixedThreadPool(1);
    }

    Context context;
    DownloadCallback listener;
    Handler handler;
    String savePath;
    String url;
    boolean useExternal;

    public DownloadTask(Context context, String url, String savePath) {
        // The application context is kept rather than the caller's context.
        this.context = context.getApplicationContext();
        this.url = url;
        this.savePath = savePath;
        this.useExternal = true;
    }

    /**
     * Called before each post from a worker; the handler always targets the main looper, whichever
     * thread creates it.
     */
    final void ensureHandler() {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * Failure reaches the listener as onFailure and then onCancel.
     */
    final void notifyFailure() {
        Logger.init();

        if (!DownloadTask.isMainThread())
        {
            ensureHandler();
            this.handler.post(new FailureNotifier(this));
        } else if(this.listener != null){
            this.listener.onFailure();
            this.listener.onCancel();
        }
    }


    public final void onStart() {
        // An empty url does nothing, with no callback.
        if (!TextUtils.isEmpty(this.url)) {
            Logger.init();
            Logger.init();
            if (!DownloadTask.isMainThread()) {
                ensureHandler();
                this.handler.post(new StartNotifier(this));
            } else if(this.listener != null) {
                this.listener.onDownloadStart();
            }

            /**
             * 获取当前下载包的大小
             */
            long removeLastByte = StorageUtil.removeLastByte(this.savePath);
            // A negative result fails the task before any network request; otherwise it becomes
            // the resume offset passed to DownloadRunnable.
            if (removeLastByte < 0L) {
                notifyFailure();
            }
            else {
                executor.execute(new DownloadRunnable(this, removeLastByte));
            }
        }
    }

    public final void setListener(DownloadCallback listener) {
        this.listener = listener;
    }

    static boolean  isMainThread() {
        // Threads without a looper get null here and count as not main.
        Looper localLooper = Looper.myLooper();
        return (localLooper != null) && ( localLooper == Looper.getMainLooper());
    }
}
