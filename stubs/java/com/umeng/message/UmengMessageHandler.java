package com.umeng.message;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.umeng.message.entity.UMessage;

/**
 * Stand-in for the Umeng push SDK's UmengMessageHandler: turns a push into a notification (shown
 * by UmengBaseIntentService) or takes a pass-through push; the app subclasses it.
 */
public class UmengMessageHandler {

    /** A pass-through push; nothing is shown. */
    public void dealWithCustomMessage(Context context, UMessage message) {
    }

    /** Plain notification: the push's title and text with the app icon. */
    public Notification getNotification(Context context, UMessage message) {
        return new Notification.Builder(context)
                .setContentTitle(message.title)
                .setContentText(message.text)
                .setSmallIcon(getSmallIconId(context, message))
                .setLargeIcon(getLargeIcon(context, message))
                .setAutoCancel(true)
                .build();
    }

    public Bitmap getLargeIcon(Context context, UMessage message) {
        return BitmapFactory.decodeResource(context.getResources(), getSmallIconId(context, message));
    }

    /** The app icon. */
    public int getSmallIconId(Context context, UMessage message) {
        return context.getApplicationInfo().icon;
    }
}
