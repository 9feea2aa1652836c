package com.baidu.h5gamebox.view.listview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A list row: the adapter's content at full width with the menu laid out right of it. DragListview
 * feeds it the horizontal drag, which scrolls the row left by up to the menu's width; on release it
 * snaps open or shut.
 */
final class DragItemView extends ViewGroup {

    final ListItem menu;
    View content;
    private float downX;
    private int downScroll;

    DragItemView(Context context, ListItem menu) {
        super(context);
        this.menu = menu;
        // The menu is the only child until setContent puts the content in at index 0, ahead of it.
        addView(menu);
    }

    /**
     * Puts the adapter's view in, replacing the old content if the adapter made a new one.
     */
    final void setContent(View view) {
        if (view != content) {
            if (content != null) {
                removeView(content);
            }
            content = view;
            // Index 0 keeps the content first and the menu last among the children.
            addView(view, 0);
        }
    }

    /**
     * True while the menu is partly or fully shown.
     */
    final boolean isDragging() {
        return getScrollX() != 0;
    }

    final void handleTouch(MotionEvent ev) {
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            downX = ev.getX();
            downScroll = getScrollX();
            break;
        case MotionEvent.ACTION_MOVE:
            // Dragging left grows the scroll. For example, down at x=300 with scroll 0, then
            // moving to x=250, gives 50.
            int x = downScroll + (int) (downX - ev.getX());
            // Clamped to the range 0 to the menu width, so the row never scrolls right or past the
            // menu.
            scrollTo(Math.max(0, Math.min(menu.getWidth(), x)), 0);
            break;
        case MotionEvent.ACTION_UP:
            // Past half the menu width it snaps open, otherwise it snaps shut. For example, with a
            // 160 px menu, scroll 90 opens and 70 closes.
            scrollTo(getScrollX() > menu.getWidth() / 2 ? menu.getWidth() : 0, 0);
            break;
        }
    }

    final void reset() {
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // setContent must have run before measuring. The content takes the full width and its own
        // height.
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                getChildMeasureSpec(heightMeasureSpec, 0, content.getLayoutParams().height));
        int height = content.getMeasuredHeight();
        // The menu measures to its own width and exactly the content's height.
        menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        content.layout(0, 0, width, b - t);
        // The menu sits just past the right edge and is seen only when the row is scrolled.
        menu.layout(width, 0, width + menu.getMeasuredWidth(), b - t);
    }
}
