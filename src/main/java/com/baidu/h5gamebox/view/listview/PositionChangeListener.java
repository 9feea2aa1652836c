package com.baidu.h5gamebox.view.listview;

/**
 * Told the adapter position of the row whose swipe menu button was tapped.
 */
public interface PositionChangeListener {

    boolean onItemLongClick(int position);
}
