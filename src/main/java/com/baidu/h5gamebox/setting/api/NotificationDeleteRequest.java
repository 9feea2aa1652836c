/*
 * Builds a request that deletes one notification by sending its id as a parameter; callers use no
 * data from the reply.
 */
package com.baidu.h5gamebox.setting.api;

import android.content.Context;

import com.baidu.h5gamebox.network.BaseRequest;

/**
 * 设置界面-系统消息-删除-请求
 */
public final class NotificationDeleteRequest extends BaseRequest {

    private NotificationDeleteRequest(Context context, long id) {
        super(context, "http://api.service.example/app/index");
        addParam("id", String.valueOf(id));
    }

    public static NotificationDeleteRequest create(Context context, long id) {
        return new NotificationDeleteRequest(context, id);
    }

    @Override
    protected final Object parseBody(Object body) {
        // Returns null because callers check only the error code.
        return null;
    }
}
