/*
 * Gesture callbacks for an ImagePopupWindow's detector. Only a fast downward fling does anything,
 * and it dismisses the popup; every callback returns false, so the detector never reports a
 * gesture as consumed.
 */
package com.baidu.h5gamebox.game;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class FlingDismissListener extends GestureDetector.SimpleOnGestureListener {
    final ImagePopupWindow popup;

    FlingDismissListener(ImagePopupWindow value) {
        popup = value;
    }

    @Override
    public final void onLongPress(MotionEvent event) {}

    @Override
    public final boolean onDown(MotionEvent event) {
        // Returning false on ACTION_DOWN makes PopupTouchListener report the press as unconsumed,
        // so the popup's views still receive it.
        return false;
    }
     
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // 向下快速滑动时关闭弹窗
        if (velocityY > 3000) {
            popup.dismiss();
            return false;
        }
        return false;
    }
    
    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }
     
    @Override
    public final void onShowPress(MotionEvent event) {}
     
    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        return false;
    }
}
