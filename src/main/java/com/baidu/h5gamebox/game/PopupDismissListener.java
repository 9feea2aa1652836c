/*
 * Callback that ImagePopupWindow invokes after each call to its dismiss.
 */
package com.baidu.h5gamebox.game;

public abstract interface PopupDismissListener {
    public abstract void onDismiss();
}
