/*
 * Submits a phone number, as the phone_num parameter, to the send-code endpoint; instances are
 * made only through create.
 */
package com.baidu.h5gamebox.personalcenter.request;

import android.content.Context;

import com.baidu.h5gamebox.network.BaseRequest;

public final class SendCodeRequest extends BaseRequest {

    private SendCodeRequest(Context context, String phoneNumber) {
        super(context, "https://api.gamehub.example/user/send_code");
        addParam("phone_num", phoneNumber);
    }

    /**
     * No body is parsed, so the result callers receive is always null.
     */
    @Override
    protected final Object parseBody(Object obj) {
        return null;
    }

    public static SendCodeRequest create(Context context, String phoneNumber) {
        return new SendCodeRequest(context, phoneNumber);
    }
}
