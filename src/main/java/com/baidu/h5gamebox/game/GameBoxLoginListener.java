/*
 * Reports the result of a login back to the game page through GameBoxActivity.sendMessage. On
 * success it sends a login-request JSON built from the activity's gameId; on cancel it sends a
 * cancel JSON tagged "login".
 */
package com.baidu.h5gamebox.game;

import com.baidu.h5gamebox.account.utils.ResultListener;
import com.baidu.h5gamebox.b.result.ResultBuilder;

/**
 * 登录回调监听
 */
final class GameBoxLoginListener implements ResultListener {
    final GameBoxActivity activity;

    GameBoxLoginListener(GameBoxActivity value) {
        activity = value;
    }

    @Override
    public final void onSuccess() {
		// 发送成功回调给 H5
        String result = ResultBuilder.buildLoginRequestJson(activity.gameId);
        activity.sendMessage(result);
    }

    @Override
    public final void onCancel() {
		// 发送取消回调给 H5
        String result = ResultBuilder.buildCancelJson("login");
        activity.sendMessage(result);
    }
}
