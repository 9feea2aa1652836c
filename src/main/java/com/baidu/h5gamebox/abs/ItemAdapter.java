/*
 * List adapter whose rows are built by ItemViewFactory objects. A new row gets a fresh factory
 * from createViewHolder, stored in its tag; a recycled row reuses the factory in its tag after
 * onViewRecycled. Each getView call then binds the item at that position.
 */
package com.baidu.h5gamebox.abs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {
	protected Context context;
	protected List items = new ArrayList();
	protected int selectedIndex = 0;
	private OnItemListener listener;

	public ItemAdapter(final Context ctx) {
		super();
		context = ctx;
	}

	public abstract ItemViewFactory createViewHolder();

	/**
	 * Removes the first equal item, if there is one, and refreshes the list in either case.
	 */
	public final void removeItem(final Object item) {
		items.remove(item);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(final int index) {
		return items.get(index);
	}

	@Override
	public long getItemId(final int position) {
		// The position serves as the id, so ids shift after removeItem.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		ItemViewFactory factory;
		if (convertView == null) {
			factory = createViewHolder();
			convertView = factory.createView(context);
			convertView.setTag(factory);
		} else {
			factory = (ItemViewFactory) convertView.getTag();
			// Assumes every recycled view came from this adapter and carries a factory tag.
			factory.onViewRecycled(convertView);
		}
		factory.bindView(context, getItem(position), convertView);
		return convertView;
	}

	@Override
	public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
	}
}
