/*
 * Confirm listener of the install prompt. It installs the APK at the path that
 * StorageUtil.getApkPath gives with true, which is the path checkAndInstall inspected, using the
 * static UpdateInstaller context.
 */
package com.baidu.h5gamebox.download;

import android.content.Context;
import android.view.View;

import com.baidu.h5gamebox.util.InstallUtils;
import com.baidu.h5gamebox.util.StorageUtil;

/**
 * 安装对话框确定点击事件
 */
final class InstallClickListener implements View.OnClickListener {
	final UpdateInstaller installer;

	InstallClickListener(UpdateInstaller installer) {
		this.installer = installer;
	}

	public final void onClick(View paramView) {
		Context ctx = UpdateInstaller.context;
		String str = StorageUtil.getApkPath(UpdateInstaller.context, true);
		InstallUtils.install(ctx, str);
	}
}
