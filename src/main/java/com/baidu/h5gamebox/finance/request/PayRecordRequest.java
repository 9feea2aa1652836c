/*
 * Fetches the user's payment log from a fixed endpoint and turns the JSON body into a
 * PayRecordList.
 */
package com.baidu.h5gamebox.finance.request;

import android.content.Context;

import com.baidu.h5gamebox.finance.response.PayRecordList;
import com.baidu.h5gamebox.network.BaseRequest;

import org.json.JSONException;

public final class PayRecordRequest extends BaseRequest {

    private PayRecordRequest(Context context) {
        super(context, "http://api.gamebox.example/user/paylog");
    }

    public static PayRecordRequest create(Context context) {
        return new PayRecordRequest(context);
    }

    @Override
    protected final Object parseBody(Object jsonBody) throws JSONException {
        // The body must be a JSON array of objects; PayRecordList.parseJson casts it and fails on
        // any other shape.
        PayRecordList response = new PayRecordList();
        response.parseJson(jsonBody);
        return response;
    }
}
