/*
 * Shows a dialog with a title, a message and one confirm button through the BaseDialog hooks. The
 * constructor stores both texts and calls show(). createView inflates the layout, and initViews
 * fills in the texts and keeps the button, so setConfirmListener works only after initViews has
 * run.
 */
package com.baidu.h5gamebox.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.BaseDialog;

public final class ConfirmDialog extends BaseDialog {

	private String title, message;
	/**
	 * Only ever set to false here, so onBackPressed ignores the back key.
	 */
	private boolean cancelable;
	private Button confirmButton;

	public ConfirmDialog(Context context, String title, String message) {
		super(context);
		this.title = title;
		this.message = message;
		this.cancelable = false;
		show();
	}

	@Override
	protected final View createView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.dialog_confirm, null);
	}

	@Override
	protected final void initViews(View view) {
		super.initViews(view);
		((TextView) view.findViewById(R.id.tv_dialog_title)).setText(title);
		((TextView) view.findViewById(R.id.tv_dialog_message))
				.setText(message);
		confirmButton = (Button) view.findViewById(R.id.btn_dialog_confirm);
	}

	public final void setConfirmListener(View.OnClickListener listener) {
		confirmButton.setOnClickListener(listener);
	}

	@Override
	public final void onBackPressed() {
		if (cancelable)
			super.onBackPressed();
	}

}
