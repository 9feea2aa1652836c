package com.baidu.h5gamebox.game;

import android.view.WindowManager;

final class GameInfoWindowFader implements PopupDismissListener {
    final GameInfoActivity activity;

    GameInfoWindowFader(GameInfoActivity value) {
        activity = value;
    }

    @Override
    public final void onDismiss() {
        WindowManager.LayoutParams localLayoutParams = activity.getWindow().getAttributes();
        localLayoutParams.alpha = 1F;
        activity.getWindow().setAttributes(localLayoutParams);
    }
}
