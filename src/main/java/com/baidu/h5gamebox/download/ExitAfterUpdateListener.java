/*
 * Confirm listener of the low-space dialog in UpdateCallback; a click ends the app by killing its
 * own process.
 */
package com.baidu.h5gamebox.download;

import android.os.Process;
import android.view.View;

final class ExitAfterUpdateListener implements View.OnClickListener {
	final UpdateCallback updateCallback;
	
	ExitAfterUpdateListener(UpdateCallback cb) {
		updateCallback = cb;
	}

	public final void onClick(View paramView) {
		Process.killProcess(Process.myPid());
	}
}
