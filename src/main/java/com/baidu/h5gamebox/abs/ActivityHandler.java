/*
 * Handler bound to the thread that builds the activity and holding that activity; it ignores every
 * message.
 */
package com.baidu.h5gamebox.abs;

import android.os.Handler;
import android.os.Message;

final class ActivityHandler extends Handler {
	final AbsActivity activity;

	ActivityHandler(final AbsActivity act) {
		super();
		activity = act;
	}

	@Override
	public final void handleMessage(final Message msg) {
	}
}
