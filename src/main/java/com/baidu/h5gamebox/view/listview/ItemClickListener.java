package com.baidu.h5gamebox.view.listview;

/**
 * Fills the swipe menu of each new row of DragListview.
 */
public interface ItemClickListener {

    void buildItem(ListItem item);
}
