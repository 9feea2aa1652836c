/*
 * Builds the request for the notification list, which takes no parameters, and turns the reply
 * body into a NotificationListParser that holds the items.
 */
package com.baidu.h5gamebox.setting.api;

import android.content.Context;

import com.baidu.h5gamebox.network.BaseRequest;
import com.baidu.h5gamebox.setting.parser.NotificationListParser;

import org.json.JSONException;

/**
 * 系统消息列表请求
 */
public final class NotificationListRequest extends BaseRequest {

    private NotificationListRequest(Context context) {
        super(context, "http://api.service.example/app/pm");
    }

    public static NotificationListRequest create(Context context) {
        return new NotificationListRequest(context);
    }

    @Override
    protected final Object parseBody(Object body) throws JSONException {
        // A JSONException thrown while parsing is passed up to the base request instead of being
        // caught here.
        NotificationListParser parser = new NotificationListParser();
        parser.parse(body);
        return parser;
    }
}
