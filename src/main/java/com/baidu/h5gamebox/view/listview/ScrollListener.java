/*
 * Marker type that adds no methods; DragListview tests its scroll listener against it.
 */
package com.baidu.h5gamebox.view.listview;

import android.widget.AbsListView;

public interface ScrollListener extends AbsListView.OnScrollListener {
}
