/*
 * Sends a verification code to the bind endpoint as the vcode parameter; instances are made only
 * through create.
 */
package com.baidu.h5gamebox.personalcenter.request;

import android.content.Context;

import com.baidu.h5gamebox.network.BaseRequest;

public final class BindRequest extends BaseRequest {

    private BindRequest(Context context, String code) {
        super(context, "https://api.gamehub.example/user/bing");
        addParam("vcode", code);
    }

    /**
     * Ignores the response body, so callers get null as the parsed result.
     */
    @Override
    protected final Object parseBody(Object obj) {
        return null;
    }

    public static BindRequest create(Context context, String code) {
        return new BindRequest(context, code);
    }
}
