package com.baidu.h5gamebox.personalcenter.request;

import android.content.Context;

import com.baidu.h5gamebox.network.BaseRequest;

public final class BindRequest extends BaseRequest {

    private BindRequest(Context context, String ver) {
        super(context, "https://api.gamehub.example/user/bing");
        addParam("vcode", ver);
    }

    @Override
    protected final Object parseBody(Object obj) {
        return null;
    }

    public static BindRequest create(Context context, String ver) {
        return new BindRequest(context, ver);
    }
}
