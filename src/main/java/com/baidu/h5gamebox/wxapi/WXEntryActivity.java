/*
 * Receives WeChat SDK callbacks. Each launch or new intent goes to IWXAPI.handleIntent, which
 * calls onReq or onResp, and both finish the activity so it does not stay on screen. Only a
 * successful SendAuth response carrying the login action string as its state reaches
 * AccountManager.
 */
package com.baidu.h5gamebox.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.h5gamebox.account.utils.AccountManager;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * WeChat answers here after LoginActivity's sign-in request; a granted sign-in leaves its code
 * with AccountManager, which LoginActivity.onResume sends to the server.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the newly delivered intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // errCode 0 is the SDK's success code. The state check ignores authorisation responses
        // that were not started with this action string.
        if (resp instanceof SendAuth.Resp && resp.errCode == 0
                && "com.baidu.h5gamebox.ACTION.wechat_login".equals(((SendAuth.Resp) resp).state)) {
            AccountManager.getInstance().setAuthCode(((SendAuth.Resp) resp).code);
        }
        finish();
    }
}
