/*
 * Screen for unbinding a bound number. start passes the number as the "phone" extra, and
 * initContentView shows it or finishes right away if it is empty. The user then requests a code
 * for that number and submits it. UnbindPhoneErrorCallback reports a failed code request, and
 * UnbindPhoneFinishCallback shows the result and closes the screen on success.
 */
package com.baidu.h5gamebox.personalcenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.AbsTitleActivity;
import com.baidu.h5gamebox.personalcenter.request.BindRequest;
import com.baidu.h5gamebox.personalcenter.request.SendCodeRequest;
import com.baidu.h5gamebox.util.ActivityUtil;
import com.baidu.h5gamebox.util.ToastUtils;

import org.apache.http.message.BasicNameValuePair;

public class UnbindPhoneActivity extends AbsTitleActivity
{
	private TextView phoneView;
	private EditText codeInput;
	/**
	 * Comes from the intent extra and cannot be edited, so no format check runs before a code is
	 * requested, unlike BindPhoneActivity.
	 */
	private String phone;
	
	@Override
	protected final String getTitleText() {
		return getString(R.string.bg_unbind_phone);
	}

	@Override
	protected final int getContentLayoutId() {
		return R.layout.bg_unbind_phone;
	}

	@Override
	protected final void initContentView(View view) {
		setClickListeners(view, R.id.bind_phone_get_code, R.id.unbind_phone_finish);
		phone = getIntent().getStringExtra("phone");
		
		// A missing or empty extra closes the screen without looking up the views.
		if (!TextUtils.isEmpty(phone)) {
			phoneView = (TextView) view.findViewById(R.id.modify_phone);
			phoneView.setText(phone);
			codeInput = (EditText) view.findViewById(R.id.bind_phone_code);
		} else {
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.bind_phone_get_code:
			SendCodeRequest.create(this, phone).send(new UnbindPhoneErrorCallback(this));
			break;
			
		case R.id.unbind_phone_finish:
			// Only emptiness is checked, as on the binding screen; a wrong code returns as a
			// failed reply with the unbind-failed toast.
			if (!TextUtils.isEmpty(codeInput.getText().toString())) {
				BindRequest.create(this, codeInput.getText().toString()).send(new UnbindPhoneFinishCallback(this));
			} else {
				ToastUtils.show(this, R.string.bg_phone_code_empty);
			}
			break;
		}
	}
	
	/**
	 * Stores the number under the key "phone", which initContentView reads back.
	 */
	public static void start(Context context, String phone) {
		ActivityUtil.startActivityWithExtras(context, UnbindPhoneActivity.class, 
				new BasicNameValuePair("phone", phone));
	}
}
