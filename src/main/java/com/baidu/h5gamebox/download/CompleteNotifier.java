/*
 * Posted to the task's main-looper handler; it tells the listener, if one is set when it runs,
 * onSuccess and then onCancel.
 */
package com.baidu.h5gamebox.download;

final class CompleteNotifier implements Runnable {
    final DownloadTask task;

    CompleteNotifier(DownloadTask task) {
        this.task = task;
    }
    public final void run() 
	{
		if (this.task.listener != null)
        {
			this.task.listener.onSuccess();
			this.task.listener.onCancel();
		}
	}
}
