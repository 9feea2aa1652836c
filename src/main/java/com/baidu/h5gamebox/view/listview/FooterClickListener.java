/*
 * Footer click handler that starts a load-more on the owning list; if a load is already running,
 * it does nothing.
 */
package com.baidu.h5gamebox.view.listview;

import android.view.View;

final class FooterClickListener implements View.OnClickListener {

	final DragListview listView;

	FooterClickListener(final DragListview listView) {
		this.listView = listView;
	}

	@Override
	public final void onClick(final View v) {
		listView.startLoadMore();
	}

}
