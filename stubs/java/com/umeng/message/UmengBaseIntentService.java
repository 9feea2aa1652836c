package com.umeng.message;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Umeng push SDK's UmengBaseIntentService: a push arrives as an Intent carrying
 * the message JSON in extra "body" (see UMessage); a tap on its notification comes back here with
 * extra "click" set.
 */
public class UmengBaseIntentService extends IntentService {

    public static final String EXTRA_BODY = "body";
    public static final String EXTRA_CLICK = "click";

    private static int notificationId;

    public UmengBaseIntentService() {
        super("UmengBaseIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent.getBooleanExtra(EXTRA_CLICK, false)) {
            try {
                UMessage message = new UMessage(new JSONObject(intent.getStringExtra(EXTRA_BODY)));
                PushAgent.getInstance(this).getNotificationClickHandler().handleMessage(this, message);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            onMessage(this, intent);
        }
    }

    /**
     * Hands the push to PushAgent's message handler: a pass-through push to dealWithCustomMessage,
     * any other is shown as the handler's notification, its tap sent back to this service.
     */
    protected void onMessage(Context context, Intent intent) {
        try {
            String body = intent.getStringExtra(EXTRA_BODY);
            UMessage message = new UMessage(new JSONObject(body));
            UmengMessageHandler handler = PushAgent.getInstance(context).getMessageHandler();
            if ("custom".equals(message.display_type)) {
                handler.dealWithCustomMessage(context, message);
                return;
            }
            int id = ++notificationId;
            Notification notification = handler.getNotification(context, message);
            Intent click = new Intent(context, getClass())
                    .putExtra(EXTRA_BODY, body)
                    .putExtra(EXTRA_CLICK, true);
            notification.contentIntent = PendingIntent.getService(context, id, click,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationManager manager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(id, notification);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
