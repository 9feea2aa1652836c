/*
 * Posted to the main looper by DownloadTask.notifyFailure; it tells the listener, if one is set
 * when it runs, onFailure and then onCancel.
 */
package com.baidu.h5gamebox.download;

final class FailureNotifier implements Runnable {
    final DownloadTask task;

    FailureNotifier(DownloadTask task) {
        this.task = task;
    }

    public final void run()
	{
		if (task.listener != null)
		{
			task.listener.onFailure();
			task.listener.onCancel();
		}
	}
}
