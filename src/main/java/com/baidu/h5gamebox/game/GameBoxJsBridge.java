/*
 * Receives JSON messages from the game page's JavaScript and routes each one to a GameBoxActivity
 * action by its "event" field. Login and "more" carry no payload, while share, score and status
 * messages are parsed whole by Gson into model objects and handed to the activity. WebView calls
 * the method on its own JavaScript thread, not the UI thread.
 */
package com.baidu.h5gamebox.game;

import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.baidu.h5gamebox.b.model.Credentials;
import com.baidu.h5gamebox.b.model.GameName;
import com.baidu.h5gamebox.b.model.ScoreInfo;
import com.baidu.h5gamebox.util.StringUtils;

import org.json.JSONObject;

public final class GameBoxJsBridge {
    final GameBoxActivity activity;

    public GameBoxJsBridge(GameBoxActivity value) {
        activity = value;
    }
    
    /**
     * 客户端监听 H5 传过来的消息
     */
    @JavascriptInterface
    public final void listenEvent(String msg) {
        // Messages rejected by StringUtils.isEmpty are ignored. An event name that matches none of
        // the five branches, compared without regard to case, does nothing.
        if (!StringUtils.isEmpty(msg)) {
            String eventType;
            try {
                eventType = new JSONObject(msg).getString("event");
                if ("login".equalsIgnoreCase(eventType)) {
                    activity.login();
                } else if ("share".equalsIgnoreCase(eventType)) {
                    Credentials credentials = new Gson().fromJson(msg, Credentials.class);
                    activity.share(credentials);
                } else if ("score".equalsIgnoreCase(eventType)) {
                    ScoreInfo scoreInfo = new Gson().fromJson(msg, ScoreInfo.class);
                    activity.gameOver(scoreInfo);
                } else if ("status".equalsIgnoreCase(eventType)) {
                    GameName gameName = new Gson().fromJson(msg, GameName.class);
                    activity.changeStatus(gameName);
                } else if ("more".equalsIgnoreCase(eventType)) {
                    activity.moreGame();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
