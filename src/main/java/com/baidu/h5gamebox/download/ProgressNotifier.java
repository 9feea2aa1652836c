/*
 * Carries a progress snapshot from the download thread to the main thread; the values are fixed at
 * construction and the listener is read only when it runs.
 */
package com.baidu.h5gamebox.download;

final class ProgressNotifier implements Runnable {
	final long current;
	final DownloadTask task;
	final long total;

    ProgressNotifier(DownloadTask task, long current, long total) {
        this.task = task;
        this.current = current;
        this.total = total;
    }
    public final void run()
	{
		if (this.task.listener != null)
			this.task.listener.onProgress(this.current, this.total);
	}
}
