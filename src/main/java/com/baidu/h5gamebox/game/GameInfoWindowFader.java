/*
 * When a popup is dismissed, sets GameInfoActivity's window alpha back to 1, fully opaque. The
 * modified attributes must be written back with setAttributes for the change to take effect.
 */
package com.baidu.h5gamebox.game;

import android.view.WindowManager;

final class GameInfoWindowFader implements PopupDismissListener {
    final GameInfoActivity activity;

    GameInfoWindowFader(GameInfoActivity value) {
        activity = value;
    }

    @Override
    public final void onDismiss() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1F;
        activity.getWindow().setAttributes(params);
    }
}
