/*
 * Posted to the main looper by DownloadTask.onStart to call the listener's onDownloadStart, if a
 * listener is set.
 */
package com.baidu.h5gamebox.download;

final class StartNotifier implements Runnable {
	final DownloadTask task;

    StartNotifier(DownloadTask task) {
        this.task = task;
    }
    public final void run() {
		if (task.listener != null)
			task.listener.onDownloadStart();
	}
}
