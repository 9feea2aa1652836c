/*
 * Confirm listener of the download-failure dialog in UpdateInstaller; a click ends the app by
 * killing its own process.
 */
package com.baidu.h5gamebox.download;

import android.os.Process;
import android.view.View;

final class ExitOnClickListener implements View.OnClickListener {
	final UpdateInstaller installer;

	ExitOnClickListener(UpdateInstaller installer) {
		this.installer = installer;
	}

	public final void onClick(View paramView) {
		Process.killProcess(Process.myPid());
	}
}
