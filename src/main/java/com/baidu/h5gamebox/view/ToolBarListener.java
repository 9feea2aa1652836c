/*
 * Callbacks for GameToolBarView's back, share, refresh and exit buttons.
 */
package com.baidu.h5gamebox.view;

public interface ToolBarListener {
	void onBackClick();

	void onShareClick();

	void onRefreshClick();

	void onExitClick();
}
