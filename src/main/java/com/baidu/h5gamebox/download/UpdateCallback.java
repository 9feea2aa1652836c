/*
 * Handles the version-check response requested by UpdateInstaller. When the server reports an
 * update (status 1), it shows a download dialog if free space suffices, or an exit dialog if not.
 * With no update it shows a toast only for a forced check. Responses that showErrorToast flags are
 * skipped.
 */
package com.baidu.h5gamebox.download;

import android.content.Context;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.download.info.VersionInfo;
import com.baidu.h5gamebox.network.BaseRequest;
import com.baidu.h5gamebox.network.ResponseCallback;
import com.baidu.h5gamebox.network.ResponseData;
import com.baidu.h5gamebox.util.StorageUtil;
import com.baidu.h5gamebox.util.ToastUtils;
import com.baidu.h5gamebox.view.dialog.ConfirmDialog;
import com.baidu.h5gamebox.view.dialog.DownloadProgressDialog;

/**
 * 
 * apk更新回调接口
 */
final class UpdateCallback implements ResponseCallback {
	
	final UpdateInstaller installer;
	final Context context;
	
	UpdateCallback(UpdateInstaller installer, Context context) {
		this.installer = installer;
		this.context = context;
	}
	
	@Override
	public final void onResponse(int code, ResponseData data) {
		if (data != null && data.body != null) {
			// A true result skips all handling below.
			boolean error = BaseRequest.showErrorToast(this.context, code, data, R.string.error_updateinfo);
		
			if (!error) {
				/**
				 * 版本信息内容
				 */
				VersionInfo localVersionInfo = (VersionInfo) data.body;
				long appsize = localVersionInfo.size;


					if (localVersionInfo != null) {
						// status为1时下载更新
						if (localVersionInfo.status == 1) {
							// Not enough free space: this dialog's confirm kills the process
							// instead of downloading.
							if (appsize > StorageUtil.getAvailableSpace())
							{
								ConfirmDialog localConfirmDialog = new ConfirmDialog(this.context, this.context.getString(R.string.text_newupdate), this.context.getString(R.string.download_need_more_space));
								localConfirmDialog.setConfirmListener(new ExitAfterUpdateListener(this));
							}
							else {
								// Stored on the installer, which makes onFailure show its failure
								// dialog later.
								this.installer.dialog = new DownloadProgressDialog(this.context,this.context.getText(R.string.text_newupdate).toString(), String.format(this.context.getString(R.string.text_memo_forceupdate), localVersionInfo.versionName), localVersionInfo, this.installer);
							}
						}
						else {
							// Any status other than 1 means no update; the toast appears only when
							// the check was forced.
							if (UpdateInstaller.forceUpdate)
								ToastUtils.show(UpdateInstaller.context, UpdateInstaller.context.getString(R.string.text_noupdate));
						}
					}
			}
		}
	}
}
