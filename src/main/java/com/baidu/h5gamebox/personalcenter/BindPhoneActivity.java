/*
 * Phone binding screen. The user enters a number and asks for a verification code, which is
 * requested only if the number passes an 11-digit format check, and then submits the code.
 * BindPhoneErrorCallback reports a failed code request, and BindPhoneFinishCallback shows a
 * success toast and closes the screen.
 */
package com.baidu.h5gamebox.personalcenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.AbsTitleActivity;
import com.baidu.h5gamebox.personalcenter.request.BindRequest;
import com.baidu.h5gamebox.personalcenter.request.SendCodeRequest;
import com.baidu.h5gamebox.util.ActivityUtil;
import com.baidu.h5gamebox.util.ToastUtils;

import java.util.regex.Pattern;

public class BindPhoneActivity extends AbsTitleActivity
{
	private EditText phoneInput;
	private EditText codeInput;
	
	@Override
	protected final String getTitleText() {
		return getString(R.string.personal_center_bind_phone);
	}

	@Override
	protected final int getContentLayoutId() {
		return R.layout.bg_bind_phone;
	}

	@Override
	protected final void initContentView(View view) {
		setClickListeners(view, R.id.bind_phone_finish, R.id.bind_phone_get_code);
		phoneInput = (EditText) view.findViewById(R.id.bind_phone_edit);
		codeInput = (EditText) view.findViewById(R.id.bind_phone_code);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.bind_phone_get_code:
			String phone = phoneInput.getText().toString();
			// an 11-digit number starting with 1
			Pattern p = Pattern.compile("^(1)\\d{10}$");

			// For example, "12345678901" passes, while a 10-digit entry or one starting with 0
			// shows the format toast and sends no request.
			if (p.matcher(phone).matches()) {
				SendCodeRequest.create(this, phoneInput.getText()
						.toString()).send(new BindPhoneErrorCallback(this));
			} else {
				ToastUtils.show(this, R.string.bg_phone_format_error);
			}
			
			break;
			
		case R.id.bind_phone_finish:
			// Only emptiness is checked here; a wrong code comes back as a failed reply, which
			// BindPhoneFinishCallback shows as the bind-failed toast.
			if (!TextUtils.isEmpty(codeInput.getText().toString())) {
				BindRequest.create(this, codeInput.getText().toString()).send(new BindPhoneFinishCallback(this));
			} else {
				ToastUtils.show(this, R.string.bg_phone_code_empty);
			}
			break;
		}
	}

	/**
	 * Starts with no extras, since this screen takes the number from user input, unlike
	 * UnbindPhoneActivity.start.
	 */
	public static void start(Context context) {
		ActivityUtil.startActivityWithExtras(context, BindPhoneActivity.class);
	}
}
