/*
 * Callbacks for clicks on LoadingView's empty, error and retry views.
 */
package com.baidu.h5gamebox.view;

public interface LoadingListener {
	void onEmptyClick();

	void onErrorClick();

	void onRetryClick();
}
