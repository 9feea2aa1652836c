/*
 * Opens the tool bar panel by marking it shown and making the panel visible if it was found;
 * GameToolBarView posts this 150 ms after a toggle click.
 */
package com.baidu.h5gamebox.view;

import android.view.View;

final class DelayedShowRunnable implements Runnable {
	final GameToolBarView toolBarView;

	DelayedShowRunnable(GameToolBarView toolBarView) {
		this.toolBarView = toolBarView;
	}

	@Override
	public final void run() {
		toolBarView.panelShown = true;
		if (toolBarView.panelView != null) {
			toolBarView.panelView.setVisibility(View.VISIBLE);
		}
	}
}
