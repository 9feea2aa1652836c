/*
 * Adapter wrapper that passes BaseListAdapter hooks to DragListview's listeners. Item building
 * goes to the item click listener. A position change reports onItemLongClick with the event's
 * position and then resets the dragged row.
 */
package com.baidu.h5gamebox.view.listview;

import android.content.Context;
import android.widget.ListAdapter;

final class ListAdapterWrapper extends BaseListAdapter {

	final DragListview listView;

	ListAdapterWrapper(final DragListview listView, final Context context,
			final ListAdapter adapter) {
		super(context, adapter);
		this.listView = listView;
	}

	@Override
	public final void createMenu(final ListItem menu) {
		if (listView.itemClickListener != null) {
			listView.itemClickListener.buildItem(menu);

		}
	}

	@Override
	public final void onPositionChange(final PositionEvent event) {
		if (listView.positionChangeListener != null) {
			listView.positionChangeListener.onItemLongClick(event
					.getPosition());
		}
		if (listView.dragItem != null) {
			listView.dragItem.reset();
		}
	}

}
