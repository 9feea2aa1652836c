/*
 * Profile editing screen. Each onResume requests user info again, and ModifyInfoCallback passes
 * the reply to showUserInfo, which records whether a phone is bound and relabels the bind button.
 * The button opens UnbindPhoneActivity with the stored number, or BindPhoneActivity, so coming
 * back from either screen refreshes the state. onActivityResult, cropImage and createTempImageFile
 * form an avatar chain keyed by request code: a picked image (2) is cropped into a new temp file,
 * a captured image (1) is cropped in place at imageUri, and the crop result returns as 0.
 */
package com.baidu.h5gamebox.personalcenter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.AbsTitleActivity;
import com.baidu.h5gamebox.account.model.UserInfoResult;
import com.baidu.h5gamebox.account.request.UserInfoRequest;
import com.baidu.h5gamebox.util.StorageUtil;
import com.baidu.h5gamebox.view.CircleSmartImageView;

import java.io.File;
import java.io.IOException;

public class ModifyPersonalInfoActivity extends AbsTitleActivity
{
	/**
	 * Holds the crop target between activity results; any step that is cancelled sets it back to
	 * null.
	 */
	private Uri imageUri;
	private CircleSmartImageView avatarView;
	private TextView nicknameView;
	private TextView phoneView;
	private Button bindButton;
	
	/**
	 * Set only by showUserInfo and false until the first reply arrives, so a tap before then opens
	 * the binding screen.
	 */
	private boolean isBound;
	/**
	 * Kept so the unbind screen can be given the bound number; it stays null until the first
	 * successful reply.
	 */
	private UserInfoResult userInfo;
	
	@Override
	protected final String getTitleText() {
		return getString(R.string.bg_modify_info);
	}

	@Override
	protected final int getContentLayoutId() {
		return R.layout.bg_modify_info;
	}

	@Override
	protected final void initContentView(View view) {
		avatarView = (CircleSmartImageView) view.findViewById(R.id.modify_avatar);
		nicknameView = (TextView) view.findViewById(R.id.modify_nickname);
		nicknameView.setSelectAllOnFocus(true);
		phoneView = (TextView) view.findViewById(R.id.modify_phone);
		bindButton = (Button) view.findViewById(R.id.modify_bind_button);
		setClickListeners(this, R.id.modify_avatar, R.id.modify_bind_button);
	}
	
	/**
	 * An empty or null mobile counts as unbound; the phone view then says so.
	 */
	protected final void showUserInfo(UserInfoResult response) {
		userInfo = response;
		avatarView.load(response.avatar);
		nicknameView.setText(response.nickname);
		
		if (TextUtils.isEmpty(response.mobile)) {
			isBound = false;
			phoneView.setText(R.string.personal_phone_none);
			bindButton.setText(R.string.bg_bind_phone);
			bindButton.setBackgroundResource(R.drawable.bg_btn_bind);
		} else {
			isBound = true;
			phoneView.setText(response.mobile);
			bindButton.setText(R.string.bg_modify_phone);
			bindButton.setBackgroundResource(R.drawable.bg_btn_modify);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the return from the bind and unbind screens, so the
		// phone text and button show the latest server state.
		UserInfoRequest.create(this).send(new ModifyInfoCallback(this));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.modify_bind_button:
			// The branch uses the flag from the last showUserInfo call, not the text currently on
			// screen.
			if (isBound) {
				UnbindPhoneActivity.start(this, userInfo.mobile);
				break;
			} else {
				BindPhoneActivity.start(this);
				break;
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		switch (requestCode) {
		case 0:
			// result of the crop started by cropImage
			if (resultCode == RESULT_OK) {
				Uri croppedUri = imageUri;
			} else {
				imageUri = null;
			}

			break;
		case 1:
			if (resultCode == RESULT_OK) {
				// Source and target are the same URI, so the cropped result overwrites the
				// captured image.
				cropImage(imageUri, imageUri);
			} else {
				imageUri = null;
			}
			break;
		case 2:
			// A missing data intent is handled like a cancel and clears imageUri.
			if ((resultCode == RESULT_OK) && (data != null)) {
				try {
					// The picked image is left untouched and the crop writes into a new temp file;
					// if createTempImageFile returns null, Uri.fromFile throws
					// NullPointerException, the catch below absorbs it, and no crop starts.
					imageUri = Uri.fromFile(createTempImageFile());
					cropImage(data.getData(), imageUri);
				} catch (NullPointerException e) {

				}
			} else {
				imageUri = null;
			}
			break;
		}
	}

	/**
	 * Starts the system crop action with request code 0 for a 1:1 crop scaled to 300 by 300
	 * pixels, saved as JPEG to target instead of returned inside the intent; if no activity
	 * handles the action, the exception is caught and nothing happens.
	 */
	private void cropImage(Uri source, Uri target) {
		try {
			Intent intent = new Intent("com.android.camera.action.CROP");
			intent.setDataAndType(source, "image/*");
			intent.putExtra("crop", "true");
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("outputX", 300);
			intent.putExtra("outputY", 300);
			intent.putExtra("scale", true);
			intent.putExtra("return-data", false);
			intent.putExtra("output", target);
			intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
			intent.putExtra("noFaceDetection", true);
			startActivityForResult(intent, 0);
		} catch (ActivityNotFoundException e) {
		}
	}

	/**
	 * The file name starts with the current time in milliseconds, and createTempFile adds its own
	 * unique part, in the directory StorageUtil supplies; on IOException the stack trace is
	 * printed and null is returned.
	 */
	private File createTempImageFile() {
		File file = null;
		try {
			file = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", StorageUtil.getImageDirectory(this));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return file;
	}
}
