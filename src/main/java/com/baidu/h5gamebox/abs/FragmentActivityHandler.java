/*
 * Handler bound to an AbsFragmentActivity that keeps a reference to it but ignores every message
 * it receives.
 */
package com.baidu.h5gamebox.abs;

import android.os.Handler;
import android.os.Message;

/**
 * fragment activity handler
 */
final class FragmentActivityHandler extends Handler {

	final AbsFragmentActivity activity;
	
	FragmentActivityHandler(AbsFragmentActivity act) {
		activity = act;
	}

	@Override
	public final void handleMessage(Message msg) {
		// 消息不做处理
	}
	
}
