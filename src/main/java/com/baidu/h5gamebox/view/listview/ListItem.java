package com.baidu.h5gamebox.view.listview;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A row's swipe menu, shown right of the row's content when the row is dragged left.
 */
public final class ListItem extends FrameLayout {

    ListItem(Context context) {
        super(context);
    }

    public void setContent(ListItemBuilder builder) {
        // Replaces any button set before, so a menu holds one built view.
        removeAllViews();
        addView(builder.build());
    }
}
