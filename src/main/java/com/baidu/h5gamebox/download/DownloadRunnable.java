/*
 * Downloads the task URL into the save path on a worker thread, resuming from a given byte offset
 * with an HTTP Range header. The constructor routes the shared client through the system proxy on
 * mobile networks. run checks the status and Content-Range, streams the body through a
 * ChunkWriter, and reports start, progress, completion or failure to the listener on the main
 * thread. Afterwards it moves the temp APK to the install path and installs it only if its package
 * name and signer set match the running app; otherwise it deletes the file.
 */
package com.baidu.h5gamebox.download;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.text.TextUtils;

import com.baidu.h5gamebox.util.InstallUtils;
import com.baidu.h5gamebox.util.Logger;
import com.baidu.h5gamebox.util.StorageUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.params.HttpParams;

/**
 * 下载线程，支持断点续传
 */
final class DownloadRunnable implements Runnable{
	/**
	 * Shared with the notifiers; run rewrites its url in place.
	 */
	final DownloadTask task;
	/**
	 * Resume offset in bytes, which the first number of Content-Range must also equal.
	 */
	private long offset;
	/**
	 * Total length taken from Content-Range; it stays -1 when the response has none, and run then
	 * falls back to the entity length.
	 */
	private long length;
	
	//构造函数
	public DownloadRunnable(DownloadTask task, long offset)
	{
		this.offset = 0L;
		this.length = -1L;
		this.task = task;
        /**
         * 已下载部分的大小，用作续传起点
         */
		this.offset = offset;
        /**
         * DownloadTask.httpClient封装的对象
         */
		HttpClient client = DownloadTask.httpClient;
		Context ctx = task.context;
		boolean bool = false;
		// These params belong to the static client shared by every task, so the proxy choice made
		// here applies to all later requests until another runnable changes it.
		HttpParams params = client.getParams();
		ConnectivityManager conn = (ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (conn != null)
		{
			NetworkInfo info = conn.getActiveNetworkInfo();
			
			// A proxy is used only on an active non-WiFi network of mobile type with a default
			// proxy host and a port other than -1; WiFi, no network or no proxy removes it.
			if ((info != null) && (info.getType() != ConnectivityManager.TYPE_WIFI))
			
				if (info.getType() == ConnectivityManager.TYPE_MOBILE)
				{
					String str1 = Proxy.getDefaultHost();
					int port = Proxy.getDefaultPort();
					if((str1 != null) && (port != -1))
					{
						bool = true;
					}
				}
		}
		if (bool)
		{
			String str1 = Proxy.getDefaultHost();
			int port = Proxy.getDefaultPort();
			HttpHost host = new HttpHost(str1, port);
			// Apache HttpClient reads this key as the default proxy for routes.
			params.setParameter("http.route.default-proxy", host);
		} else
		{
			params.removeParameter("http.route.default-proxy");
		}
	}
	
	/**
	 * Compares signers as sets, so order and duplicates are ignored. Null or empty arrays on
	 * either side, or a missing own package, count as a mismatch. Example: installed {A} against
	 * archive {A, B} differ, so the check fails.
	 */
	private static boolean isSignedAsInstalled(Context ctx, PackageInfo archive) {
		try {
			Signature[] installed = ctx.getPackageManager().getPackageInfo(
					ctx.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
			Signature[] candidate = archive.signatures;
			if (installed == null || candidate == null || installed.length == 0 || candidate.length == 0)
				return false;
			return new HashSet<Signature>(Arrays.asList(installed)).equals(
					new HashSet<Signature>(Arrays.asList(candidate)));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Decides whether the response body starts at the resume offset. With no Content-Range header,
	 * only a fresh download at offset 0 is accepted. Otherwise the first header containing bytes
	 * is parsed into its numbers: bytes 100-199/200 gives 100, 199 and 200, length becomes 200,
	 * and the range is valid only if offset is 100. If no header contains bytes, the result is
	 * false.
	 */
	private boolean isRangeValid(Header[] paramArrayOfHeader) {
		Logger.init();
		if ((paramArrayOfHeader == null) || (paramArrayOfHeader.length <= 0))
		{
			// 无Content-Range且从头下载时视为有效
			if (this.offset == 0L)
				return true;
			if (this.offset > 0L)
				return false;
		}

		for(int i =0 ; i< paramArrayOfHeader.length; i++) {
			Header localHeader = paramArrayOfHeader[i];
			String str1 = localHeader.getValue();
			if (str1.indexOf("bytes") >= 0)
			{
				Matcher localMatcher = Pattern.compile("\\d+").matcher(str1);
				ArrayList localArrayList = new ArrayList(3);
				while (localMatcher.find())
					localArrayList.add(Long.valueOf(Long.parseLong(localMatcher.group())));
				
				// A normal header has only start, end and total, so more numbers mean an
				// unexpected format.
				if (localArrayList.size() > 3) {
					return false;
				}
				
				this.length = ((Long)localArrayList.get(localArrayList.size() - 1)).longValue();

                // The first number is the range start and must equal the requested offset.
                long l = ((Long)localArrayList.get(0)).longValue();
                if (l == this.offset)
                {
                    return true;
                }
                return false;
			}
		}
		return false;
	}

	/*
	 * 线程具体的运行体
	 */
	public final void run() {
		Logger.init();
		// A blank url or the literal text null makes run return without any listener call.
		if (!TextUtils.isEmpty(this.task.url) && !this.task.url.equalsIgnoreCase("null"))
        {
            // Removes whitespace and line breaks from the URL so they never reach HttpGet.
            Matcher localMatcher = Pattern.compile('\\' + "s*|\t|\r|\n").matcher(this.task.url);
            this.task.url = localMatcher.replaceAll("");
            ChunkWriter localRangeWriter = null;
            try
            {
                HttpGet localHttpGet = new HttpGet(this.task.url);
                // Range bytes=offset- asks for everything from the offset on, for example
                // bytes=4096- when 4096 bytes are already on disk.
                if (this.offset > 0L)
                {
                    Logger.init();
                    localHttpGet.addHeader("Range", "bytes=" + this.offset + "-");
                }
                HttpResponse localHttpResponse = DownloadTask.httpClient.execute(localHttpGet);
                int i = localHttpResponse.getStatusLine().getStatusCode();
                HttpEntity localHttpEntity = localHttpResponse.getEntity();
                // Any 2xx is accepted here. When resuming, isRangeValid still rejects a plain 200
                // body, since it carries no Content-Range.
                if ((i >= 200) && (i < 300))
                {
                    Logger.init();
                    if (!isRangeValid(localHttpResponse.getHeaders("Content-Range")))
                    {
                        Logger.info(DownloadTask.class.getSimpleName(),
                                "Rang dismatch");
                        // Draining the entity releases the connection back to the shared
                        // connection manager.
                        localHttpEntity.consumeContent();
                        this.task.notifyFailure();
                        return;
                    }
                    // Total is the Content-Range total when present, else the entity length plus
                    // offset; offset 0 with Content-Length 5000 gives 5000.
                    long l = this.length;
                    if (l < 0L) {
                        l = localHttpEntity.getContentLength();
                        if (l <= 0L) {
                            // An unknown or zero total is marked by Long.MAX_VALUE.
                            l = Long.MAX_VALUE;
                        } else {
                            l += this.offset;
                        }
                    }

                    byte[] arrayOfByte = new byte[1024];
                    long startOffset = this.offset;
                    Logger.init();
                    // Initial progress report: it is posted to the main looper from a worker
                    // thread, or called directly when already on the main thread. The same pattern
                    // repeats for every callback below.
                    if (!DownloadTask.isMainThread()) {
                        this.task.ensureHandler();
                        this.task.handler.post(new ProgressNotifier(this.task,startOffset, l));
                    }  else if (this.task.listener != null){
                        this.task.listener.onProgress(startOffset, l);
                    }

                    // The writer starts at offset, so resumed bytes land after the existing part
                    // of the file.
                    localRangeWriter = new ChunkWriter(this.task.savePath, this.offset);

                    // n holds the last reported whole percent; resuming at 1024 of 4096 starts it
                    // at 25.
                    int n = (int)(startOffset * 100L / l);
                    InputStream localInputStream = localHttpEntity.getContent();
                    while (true) {
                        int k = localInputStream.read(arrayOfByte);
                        if (k == -1) {
                            break;
                        }
                        // Each chunk read is written at the running offset; a false result falls
                        // through to the failure path below.
                        if (localRangeWriter.write(arrayOfByte, k)) {
                            startOffset += k;
                            if (l == Long.MAX_VALUE)
                            {
                                // 总长度未知时每次写入都通知进度
                                Logger.init();
                                if (!DownloadTask.isMainThread())
                                {
                                    this.task.ensureHandler();
                                    this.task.handler.post(new ProgressNotifier(this.task,startOffset, l));
                                }
                                else if (this.task.listener != null) {
                                    this.task.listener.onProgress(startOffset, l);
                                }
                                continue;
                            }
                            // Progress is reported only when the whole percent rises; with a total
                            // of 2048 and 1024-byte chunks, reports go out at 50 and 100.
                            int m = (int)(startOffset * 100L / l);
                            if (m - n > 0)
                            {
                                Logger.init();
                                if (!DownloadTask.isMainThread())
                                {
                                    this.task.ensureHandler();
                                    this.task.handler.post(new ProgressNotifier(this.task,startOffset, l));
                                }
                                else if (this.task.listener != null) {
                                    this.task.listener.onProgress(startOffset, l);
                                }
                                n = m;
                            }
                            continue;
                        }
                        // Write failure: drain the connection, close the file and report failure.
                        Logger.init();
                        localHttpEntity.consumeContent();
                        localRangeWriter.close();
                        this.task.notifyFailure();
                        return;
                    }
                    // A failed close counts as a failed download, so nothing is moved or
                    // installed.
                    if (localRangeWriter.close())
                    {
                        Logger.init();
                        if (!DownloadTask.isMainThread() )
                        {
                            this.task.ensureHandler();
                            // The final report uses total for both values, which is Long.MAX_VALUE
                            // when the size was unknown.
                            this.task.handler.post(new ProgressNotifier(this.task,l, l));
                        }
                        else {
                            if (this.task.listener != null) {
                                this.task.listener.onProgress(l, l);
                            }
                        }
                        Logger.init();
                        // The file at the temp download path is moved to the install path chosen
                        // by useExternal before the archive is parsed there.
                        StorageUtil
                                .moveFile(
                                        UpdateInstaller.getDefaultApkPath(this.task.context),
                                        (UpdateInstaller.getApkPath(this.task.context, this.task.useExternal)));
                        // Parsing returns null when the file is not a readable APK; that case
                        // deletes the file and fails.
                        PackageInfo mPackageInfo = this.task.context
                                .getPackageManager().getPackageArchiveInfo(
                                        UpdateInstaller.getApkPath(this.task.context, this.task.useExternal),
                                        PackageManager.GET_ACTIVITIES | PackageManager.GET_SIGNATURES);
                        if (mPackageInfo != null) {
                            // Installation goes ahead only when the archive names the same
                            // package, ignoring case, and carries the same signer set as the
                            // running app.
                            if (mPackageInfo.packageName
                                    .equalsIgnoreCase(this.task.context
                                            .getPackageName())
                                    && isSignedAsInstalled(this.task.context, mPackageInfo)) {
                                InstallUtils
                                        .install(this.task.context, (UpdateInstaller
                                                .getApkPath(this.task.context,
                                                        this.task.useExternal)));

                                // Completion reaches the listener as onSuccess and then onCancel,
                                // either posted or called directly.
                                if (!DownloadTask.isMainThread())
                                {
                                    this.task.ensureHandler();
                                    this.task.handler.post(new CompleteNotifier(this.task));
                                }

                                else if (this.task.listener != null) {
                                    this.task.listener.onSuccess();
                                    this.task.listener.onCancel();
                                }
                            } else {
                                // A mismatched package or signer set deletes the moved file and
                                // reports failure.
                                File localFile = new File(UpdateInstaller
                                        .getApkPath(this.task.context,
                                                this.task.useExternal));
                                if (localFile.isFile() && localFile.exists()) {
                                    try {
                                        localFile.delete();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                this.task.notifyFailure();
                            }
                        } else {
                            File localFile = new File(UpdateInstaller
                                    .getApkPath(this.task.context,
                                            this.task.useExternal));
                            if (localFile.isFile() && localFile.exists()) {
                                try {
                                    localFile.delete();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            this.task.notifyFailure();
                        }
                    } else {
                        this.task.notifyFailure();
                    }
                } else {
                    // Non-2xx status: the code is logged, the connection drained and failure
                    // reported.
                    Logger.init();
                    Logger.info(DownloadTask.class.getSimpleName(), "Http Code:" + i);

                    localHttpEntity.consumeContent();
                    this.task.notifyFailure();

                }
            }
            catch (ClientProtocolException localClientProtocolException)
            {
                // Protocol or I/O errors close any open writer and report failure; bytes already
                // written stay on disk.
                localClientProtocolException.printStackTrace();
                if (localRangeWriter != null)
                    localRangeWriter.close();
                this.task.notifyFailure();
                return;
            } catch (IOException localIOException) {
                localIOException.printStackTrace();
                if (localRangeWriter != null)
                    localRangeWriter.close();
                this.task.notifyFailure();

            }
        }
    }
}
