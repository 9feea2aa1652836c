package com.tencent.mm.sdk.openapi;

import android.content.Context;

/**
 * Stand-in for the WeChat open SDK: makes the app's IWXAPI (here a WXApi answering as an installed WeChat).
 */
public final class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        // appId and checkSignature are ignored here; the real factory keeps the app id.
        return new WXApi(context);
    }
}
