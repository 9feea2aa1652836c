/*
 * Runs the self-update flow. checkAndInstall looks for an already-downloaded APK and offers to
 * install it if it is a newer build of this app with the same signer set. Otherwise it deletes the
 * file and asks the server for version info, handled by UpdateCallback. The context and force flag
 * are static, set by create and shared by every instance and by the listeners in this package. Of
 * the DownloadCallback methods only onFailure acts, showing an exit dialog once a download dialog
 * exists.
 */
package com.baidu.h5gamebox.download;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.common.DownloadCallback;
import com.baidu.h5gamebox.update.request.VersionRequest;
import com.baidu.h5gamebox.util.InstallUtils;
import com.baidu.h5gamebox.util.StorageUtil;
import com.baidu.h5gamebox.view.dialog.ConfirmDialog;
import com.baidu.h5gamebox.view.dialog.DownloadProgressDialog;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public final class UpdateInstaller implements DownloadCallback{
	/**
	 * Overwritten by each create call; read by InstallClickListener and UpdateCallback.
	 */
	static Context context;
	/**
	 * Set by UpdateCallback when it creates the download dialog; onFailure acts only while it is
	 * non-null.
	 */
	DownloadProgressDialog dialog;
	/**
	 * When true, a no-update response still shows a toast.
	 */
	static boolean forceUpdate = false;
	UpdateListener listener;
	
	public static UpdateInstaller create(Context ctx, boolean force) {
		context = ctx;
		forceUpdate = force;
		return new UpdateInstaller();
	}
	
	/**
	 * Source path of the move DownloadRunnable makes after a download completes.
	 */
	public static String getDefaultApkPath(Context paramContext) {
		return StorageUtil.getDownloadTempPath(paramContext);
	}
	
	public static String getApkPath(Context paramContext, boolean paramBoolean) {
		return StorageUtil.getApkPath(paramContext, paramBoolean);
	}
	
	/**
	 * Removes the temp download file if present; the APK at the install path is untouched.
	 */
	public static void deleteApk(Context paramContext) {
		String str = StorageUtil.getDownloadTempPath(paramContext);
		File localFile = new File(str);
		if (localFile.isFile() && localFile.exists())
			StorageUtil.deleteFile(str);
	}
	
	/**
	 * Same set-based signer comparison as in DownloadRunnable: null or empty arrays, or a missing
	 * own package, count as a mismatch.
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

	private void requestUpdateInfo(Context ctx) {
		// Sends the package name and current version code; UpdateCallback handles the response for
		// this installer.
		VersionRequest.create(ctx, ctx.getPackageName(), InstallUtils.getVersionCode(ctx)).send(new UpdateCallback(this, ctx));
	}

	@Override
	public final void onCancel() {

	}

	@Override
	public final void onFailure() {
		// Only after a download dialog was created; the failure dialog's confirm kills the
		// process.
		if (dialog != null)
		{
			ConfirmDialog localConfirmDialog = new ConfirmDialog(context, context.getString(R.string.text_newupdate), context.getString(R.string.download_failure));
			localConfirmDialog.setConfirmListener(new ExitOnClickListener(this));
		}
	}

	@Override
	public final void onProgress(long current, long total) {

	}

	@Override
	public final void onDownloadStart() {

	}

	@Override
	public final void onSuccess() {

	}
	
	/**
	  * 检查已下载的安装包，版本较新则提示安装，否则请求更新信息
	  */
	public final void checkAndInstall() {
		// Does nothing until create has set the static context.
		if (context != null) {
			File file = new File(StorageUtil.getApkPath(context, true));
			// With no stored APK, go straight to the server check.
			if (!file.isFile() || !file.exists()) {
				requestUpdateInfo(context);
			}
			else {
				// Parsing returns null for an unreadable file, which leads to deletion and a
				// server check.
				PackageInfo mPackageInfo = context.getPackageManager().getPackageArchiveInfo(StorageUtil.getApkPath(context, true), PackageManager.GET_ACTIVITIES | PackageManager.GET_SIGNATURES);
					if (mPackageInfo != null) {
						int apkVersion = mPackageInfo.versionCode;
						int localVersion = InstallUtils.getVersionCode(context);
							if (mPackageInfo.packageName.equalsIgnoreCase(context.getPackageName())
									&& isSignedAsInstalled(context, mPackageInfo)) {
								// Only a strictly higher version code prompts; a stored 12 against
								// an installed 12 deletes the file and rechecks.
								if (apkVersion > localVersion) {
									ConfirmDialog in_dialog = new ConfirmDialog(context, context.getString(R.string.text_newupdate), context.getString(R.string.text_force_install_update));
									in_dialog.setConfirmListener(new InstallClickListener(this));
								}
								else {
									try {
										file.delete();
									}
									catch (Exception e)
									{
										e.printStackTrace();
									}
									requestUpdateInfo(context);
								}
							}
							else {
								// Another package or signer set: delete the file and recheck.
								try {
									file.delete();
								}
								catch (Exception e1) {
									e1.printStackTrace();
								}
								requestUpdateInfo(context);
							}
					}
					else {
						try {
							file.delete();
						}
						catch (Exception e1) {
							e1.printStackTrace();
						}
						requestUpdateInfo(context);
					}
			}
		}
	}

}
