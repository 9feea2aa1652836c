package com.baidu.h5gamebox.account.utils;

import android.os.Bundle;

/**
 * Pairs a listener with extras, stored in ResultRouter under a request code until dispatchResult
 * removes it.
 */
final class CallbackEntry {
	public ResultListener listener;
	public Bundle extras;
}
