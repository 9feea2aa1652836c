/*
 * Runs after the header's first layout. It sets the list's pullThreshold to the header content
 * height plus the inner height, then removes itself so later layouts leave the threshold
 * unchanged.
 */
package com.baidu.h5gamebox.view.listview;

import android.view.ViewTreeObserver;

final class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final DragListview listView;

	HeaderLayoutListener(final DragListview listView) {
		this.listView = listView;
	}

	@Override
	public final void onGlobalLayout() {
		listView.pullThreshold = listView.header.getContentHeight()
				+ listView.header.getInnerHeight();
		listView
				.getViewTreeObserver()
				.removeGlobalOnLayoutListener(this);
	}

}
