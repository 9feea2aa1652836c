package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

/**
 * Stand-in for the Umeng push SDK's UmengNotificationClickHandler: gets a tap on a push
 * notification (sent by UmengBaseIntentService); the app subclasses it.
 */
public class UmengNotificationClickHandler {

    /**
     * A push with a custom value goes to dealWithCustomAction; any other opens the app.
     */
    public void handleMessage(Context context, UMessage message) {
        if (message.custom != null) {
            dealWithCustomAction(context, message);
        } else {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void dealWithCustomAction(Context context, UMessage message) {
    }
}
