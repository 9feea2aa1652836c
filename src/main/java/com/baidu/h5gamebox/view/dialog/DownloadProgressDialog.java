/*
 * Non-cancelable dialog that downloads an update package, shows its progress, and passes every
 * DownloadCallback event on to the callback given to the constructor. Pressing the confirm button
 * deletes any earlier package and starts a DownloadTask aimed at the default package path, with
 * this dialog as its listener. The task's callbacks then switch the views between two layouts:
 * progress bar, percentage and exit button while downloading, or retry button and release notes
 * after a failure. The exit button ends the process.
 */
package com.baidu.h5gamebox.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.BaseDialog;
import com.baidu.h5gamebox.common.DownloadCallback;
import com.baidu.h5gamebox.download.DownloadTask;
import com.baidu.h5gamebox.download.UpdateInstaller;
import com.baidu.h5gamebox.download.info.VersionInfo;
import com.baidu.h5gamebox.util.StringUtils;

public final class DownloadProgressDialog extends BaseDialog implements
		DownloadCallback {

	private String title, message;
	private VersionInfo info;
	private DownloadCallback callback;

	private TextView messageText, percentText, detailText;
	private ScrollView detailScroll;
	private ProgressBar progressBar;
	private View retryButton, exitButton;

	public DownloadProgressDialog(Context context, String title,
			String message, VersionInfo info, DownloadCallback callback) {
		super(context);
		this.title = title;
		this.message = message;
		this.info = info;
		this.callback = callback;
		setCancelable(false);
		show();
	}

	@Override
	protected final View createView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.dialog_download_progress, null);
	}

	@Override
	protected final void initViews(View view) {
		super.initViews(view);
		((TextView) view.findViewById(R.id.tv_dialog_title)).setText(title);
		messageText = (TextView) view.findViewById(R.id.tv_dialog_message);
		messageText.setText(message);

		detailScroll = (ScrollView) view.findViewById(R.id.scrollview_dialog);
		detailText = (TextView) view.findViewById(R.id.tv_dialog_detail);
		// Release notes appear only when info carries non-empty text; otherwise the scroll area is
		// removed from the layout.
		if (info != null && !StringUtils.isEmpty(info.info)) {
			detailScroll.setVisibility(View.VISIBLE);
			detailText.setText(info.info);
		} else {
			detailScroll.setVisibility(View.GONE);
		}
		retryButton = view.findViewById(R.id.btn_dialog_confirm);
		retryButton.setOnClickListener(this);
		exitButton = view.findViewById(R.id.btn_dialog_exit);
		exitButton.setOnClickListener(this);

		progressBar = (ProgressBar) view.findViewById(R.id.progressbar_dialog);
		percentText = (TextView) view.findViewById(R.id.tv_percent_dialog);
	}

	/**
	 * Left empty so the back key neither closes the dialog nor reaches the default handling.
	 */
	@Override
	public final void onBackPressed() {
	}

	@Override
	public final void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btn_dialog_confirm:
			// Without version info there is nothing to download, so the button does nothing.
			if (info != null) {
				retryButton.setVisibility(View.GONE);
				detailScroll.setVisibility(View.GONE);
				progressBar.setVisibility(View.VISIBLE);
				progressBar.setProgress(0);
				messageText.setText(R.string.download_text_progress);
				// The old package file is removed before the task writes to the same default path.
				UpdateInstaller.deleteApk(context);
				DownloadTask task = new DownloadTask(context, info.downUrl,
						UpdateInstaller.getDefaultApkPath(context));
				task.setListener(this);
				task.onStart();
			}
			break;
		case R.id.btn_dialog_exit:
			System.exit(0);
			break;
		}
	}

	@Override
	public final void onDownloadStart() {
		callback.onDownloadStart();
		percentText.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.VISIBLE);
		percentText.setText("");
		progressBar.setProgress(0);
		retryButton.setVisibility(View.GONE);
		detailScroll.setVisibility(View.GONE);
		exitButton.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onProgress(long current, long total) {
		callback.onProgress(current, total);
		// Integer percentage, clamped to 100; for example 512 of 2048 bytes gives 51200 / 2048 =
		// 25. A total of zero would throw ArithmeticException here, so the task has to report a
		// positive total.
		long progress = current * 100 / total;
		if (progress > 100) {
			progress = 100L;
		}
		progressBar.setProgress((int) progress);
		percentText.setText(progress + "%");
	}

	@Override
	public final void onSuccess() {
		callback.onSuccess();
	}

	@Override
	public final void onFailure() {
		callback.onFailure();

		// A failure swaps the progress views for the retry button and the notes, so pressing
		// confirm again restarts the download.
		percentText.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
		exitButton.setVisibility(View.GONE);
		retryButton.setVisibility(View.VISIBLE);
		detailScroll.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onCancel() {
		callback.onCancel();
	}

}
