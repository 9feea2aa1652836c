/*
 * Touch interceptor that forwards each event to ImagePopupWindow's gesture detector and returns
 * its result. Since FlingDismissListener returns false, the interceptor never marks an event as
 * consumed.
 */
package com.baidu.h5gamebox.game;

import android.view.MotionEvent;
import android.view.View;

final class PopupTouchListener implements View.OnTouchListener {
    final ImagePopupWindow popup;

    PopupTouchListener(ImagePopupWindow value) {
        popup = value;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return popup.gestureDetector.onTouchEvent(event);
    }
}
