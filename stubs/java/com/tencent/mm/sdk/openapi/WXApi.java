/*
 * isWXAppInstalled here always answers true and getWXAppSupportAPI returns a fixed level. In the
 * real WeChat SDK, both report on the WeChat app actually installed on the device.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.constants.Build;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import java.util.UUID;

/**
 * Stand-in for the WeChat open SDK's IWXAPI, answering as an installed WeChat: a sign-in request
 * is granted at once, its answer (a new code each time) sent to the app's
 * &lt;package&gt;.wxapi.WXEntryActivity; every request is kept (getLastRequest).
 */
public class WXApi implements IWXAPI {

    static final String EXTRA_ERR_CODE = "wx_err_code";
    static final String EXTRA_CODE = "wx_code";
    static final String EXTRA_STATE = "wx_state";

    private static BaseReq lastRequest;

    private final Context context;
    private String appId;

    WXApi(Context context) {
        this.context = context;
    }

    /** The last request any WXApi sent, or null. */
    public static synchronized BaseReq getLastRequest() {
        return lastRequest;
    }

    @Override
    public boolean registerApp(String appId) {
        this.appId = appId;
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        synchronized (WXApi.class) {
            lastRequest = req;
        }
        if (req instanceof SendAuth.Req) {
            String packageName = context.getPackageName();
            Intent intent = new Intent()
                    .setClassName(packageName, packageName + ".wxapi.WXEntryActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(EXTRA_ERR_CODE, 0)
                    .putExtra(EXTRA_CODE, "wxcode-" + UUID.randomUUID())
                    .putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
            context.startActivity(intent);
        }
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        return true;
    }

    @Override
    public int getWXAppSupportAPI() {
        return Build.TIMELINE_SUPPORTED_VERSION;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (!intent.hasExtra(EXTRA_CODE)) {
            return false;
        }
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
        resp.code = intent.getStringExtra(EXTRA_CODE);
        resp.state = intent.getStringExtra(EXTRA_STATE);
        handler.onResp(resp);
        return true;
    }
}
