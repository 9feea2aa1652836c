/*
 * Starts a login and routes its result back to one caller. login files the listener under a new
 * request code, hands itself to AssistActivity through a static slot and starts that activity.
 * AssistActivity launches LoginActivity with getRequestCode and passes the result to
 * dispatchResult. dispatchResult removes the entry, so each code is delivered once.
 */
package com.baidu.h5gamebox.account.utils;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import com.baidu.h5gamebox.account.AssistActivity;

public final class ResultRouter {
	private Intent intent;
	private SparseArray listeners;

	/**
	 * Returns the code from the most recent login call on this router, or -1 before any call.
	 */
	public final int getRequestCode() {
		return intent.getIntExtra("request_code", -1);
	}

	ResultRouter() {
		this.intent = new Intent();
		this.listeners = new SparseArray();
	}

	public final void dispatchResult(int requestCode, int resultCode, Intent data) {
		CallbackEntry callbackEntry = (CallbackEntry) listeners.get(requestCode);
		if (callbackEntry == null)
			return;
		listeners.delete(requestCode);
		
		// Result code 0 is RESULT_CANCELED; a cancel reaches the listener even when data is null.
		if ((callbackEntry.listener != null) && (resultCode == 0)) {
			callbackEntry.listener.onCancel();
		} else if (data != null) {
			ResultListener listener = callbackEntry.listener;
			if (listener != null) {
				// -1 is RESULT_OK; success is reported only when data is present, as LoginActivity
				// always supplies it.
				if (resultCode == -1) {
					data.getParcelableExtra("token");
					listener.onSuccess();
				} else if (resultCode == 0) {
					listener.onCancel();
				}
			}
		}
	}

	// Registers the listener under a new request code and opens the login flow through AssistActivity
	public final void login(Context context, ResultListener listener) {
		AssistActivity.setPendingRouter(this);
		
		// Codes come from a static counter: with the start value 1000, the first call gets 1001
		// and the next gets 1002, across all routers.
		int requestCode = nextRequestCode + 1;
		nextRequestCode = requestCode;
		intent.putExtra("request_code", requestCode);
		
		CallbackEntry entry = new CallbackEntry();
		entry.extras = null;
		entry.listener = listener;
		listeners.put(requestCode, entry);
		
		// FLAG_ACTIVITY_NEW_TASK lets the start work from a non-activity context such as the
		// application.
		Intent fakeIntent = new Intent();
		fakeIntent.setClass(context, AssistActivity.class);
		fakeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(fakeIntent);
	}
	
	private static int nextRequestCode = 1000;
}
