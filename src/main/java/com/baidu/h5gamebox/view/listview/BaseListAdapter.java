package com.baidu.h5gamebox.view.listview;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Delegates to the wrapped adapter and wraps its rows in DragItemViews. Each new row's menu is
 * filled through createMenu; a tap on a menu reports the row's position through onPositionChange.
 */
abstract class BaseListAdapter implements ListAdapter, View.OnClickListener {

    private final Context context;
    private final ListAdapter adapter;

    BaseListAdapter(Context context, ListAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    public abstract void createMenu(ListItem menu);

    public abstract void onPositionChange(PositionEvent event);

    /**
     * A recycled row is closed and keeps its menu; the content is the wrapped adapter's view,
     * recycled through it.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because the list only recycles rows this adapter returned.
        DragItemView row = (DragItemView) convertView;
        if (row == null) {
            ListItem menu = new ListItem(context);
            // createMenu runs once for each new row, not on every bind, so recycled rows keep
            // their first menu.
            createMenu(menu);
            // One listener serves all menus; the tag tells which row was tapped.
            menu.setOnClickListener(this);
            row = new DragItemView(context, menu);
        }
        // Closes a row left open before it shows another position.
        row.reset();
        // The old content goes back to the wrapped adapter for reuse. View types are delegated, so
        // the recycled content matches this position's type, and setContent swaps it only when a
        // new view comes back.
        row.setContent(adapter.getView(position, row.content, parent));
        // Set on every bind, since a recycled row now stands for another position.
        row.menu.setTag(position);
        return row;
    }

    /**
     * A menu was tapped.
     */
    @Override
    public void onClick(View menu) {
        // The tag is the position from the last getView of this row.
        onPositionChange(new PositionEvent((Integer) menu.getTag()));
    }

    @Override
    public boolean areAllItemsEnabled() {
        return adapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return adapter.isEnabled(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }
}
