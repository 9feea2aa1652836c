package com.baidu.h5gamebox.account.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Receives the account broadcasts that AccountManager sends and branches on the "code" extra. Code
 * 1 is a logout, code 2 is a login and code 3 is a third account event. Codes 2 and 3 both carry
 * the "extra_account" parcelable. Nothing runs unless listeners holds at least one entry.
 */
public class Du91AccountMonitor extends BroadcastReceiver {
	private List listeners;

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.du91.h5gamebox.intent.account".equals(intent.getAction())
				&& listeners != null && listeners.size() > 0) {
			// A missing extra gives -1, which matches no branch, so the broadcast is ignored.
			int code = intent.getIntExtra("code", -1);
			if (code == 1) {
				for (int i = 0; i < listeners.size(); i++) {
					listeners.get(i);
				}
			} else if (code == 2) {
				intent.getParcelableExtra("extra_account");

				for (int j = 0; j < listeners.size(); j++) {
					listeners.get(j);
				}
			} else if (code == 3) {
				intent.getParcelableExtra("extra_account");

				for (int k = 0; k < listeners.size(); k++) {
					listeners.get(k);
				}
			}
		}
	}
}
