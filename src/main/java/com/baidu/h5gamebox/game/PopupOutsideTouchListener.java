/*
 * Touch listener on the popup's content view that dismisses the popup when a finger lifts above
 * the top edge of the popup_image_pop view.
 */
package com.baidu.h5gamebox.game;

import android.view.MotionEvent;
import android.view.View;

import com.baidu.h5gamebox.R;

final class PopupOutsideTouchListener implements View.OnTouchListener {
    final View anchorView;
    final ImagePopupWindow popup;

    PopupOutsideTouchListener(ImagePopupWindow value1, View value2) {
        popup = value1;
        anchorView = value2;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // 在弹窗内容上方抬起手指时关闭弹窗
        int height = anchorView.findViewById(R.id.popup_image_pop).getTop();
        int y =(int) event.getY();
        if (MotionEvent.ACTION_UP == event.getAction() && y < height) {
            popup.dismiss();
        }
        // Returning true consumes every touch on the content view, including those below the
        // panel.
        return true;
    }
}
