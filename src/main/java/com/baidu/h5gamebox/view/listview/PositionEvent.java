package com.baidu.h5gamebox.view.listview;

/**
 * A tap on the menu of the row at this adapter position.
 */
final class PositionEvent {

    /**
     * Fixed at creation; each tap makes a new event.
     */
    private final int position;

    PositionEvent(int position) {
        this.position = position;
    }

    int getPosition() {
        return position;
    }
}
