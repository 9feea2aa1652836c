/*
 * Handler holding an AbsFragment reference; handleMessage drops every message without acting on
 * it.
 */
package com.baidu.h5gamebox.abs;

import android.os.Handler;
import android.os.Message;

/**
 * Fragment Handler
 */
final class FragmentHandler extends Handler {

	final AbsFragment fragment;
	
	FragmentHandler(AbsFragment fm) {
		fragment = fm;
	}

	@Override
	public final void handleMessage(Message msg) {
		// 消息不做处理
	}

}
