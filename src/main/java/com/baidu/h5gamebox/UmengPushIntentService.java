/*
 * Push intent service that turns pushes aimed at a screen into notifications whose tap reaches
 * NavigationReceiver. The body is parsed, every extra is copied as a string into a bundle, and
 * "UI" is stored again as an int. The raw body travels with the broadcast so the receiver can
 * record the click.
 */
package com.baidu.h5gamebox;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.h5gamebox.util.Logger;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengBaseIntentService;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UmengPushIntentService extends UmengBaseIntentService {

	private static final String TAG = UmengPushIntentService.class
            .getSimpleName();

	/**
	 * A push whose extra names a screen ("UI" 1-4) is shown as a notification whose tap sends the
	 * navigation broadcast to NavigationReceiver; any other push goes to the registered handlers.
	 */
	@Override
	protected void onMessage(Context context, Intent intent) {
		String body = intent.getStringExtra("body");
		try {
			UMessage message = new UMessage(new JSONObject(body));
			if (message.extra == null || !message.extra.containsKey("UI")) {
				super.onMessage(context, intent);
				return;
			}
			Bundle bundle = new Bundle();
			for (Map.Entry<String, String> entry : message.extra.entrySet()) {
				bundle.putString(entry.getKey(), entry.getValue());
			}
			// The same key replaces the string copy with an int because ActivityRouter reads it
			// with getInt; a non-numeric value throws NumberFormatException out of this method.
			bundle.putInt("UI", Integer.parseInt(message.extra.get("UI")));
			Intent navigation = new Intent(context, NavigationReceiver.class);
			navigation.setAction("com.baidu.h5gamebox.intent.navigation");
			navigation.putExtra("bundle", bundle);
			navigation.putExtra("message", body);
			// The body's hash is both the PendingIntent request code and the notification id, so
			// an identical body replaces its earlier notification and FLAG_UPDATE_CURRENT
			// refreshes its extras.
			int id = body.hashCode();
			// The registered message handler builds the notification, so builder id 1 gets the
			// custom layout here as well.
			Notification notification = PushAgent.getInstance(context).getMessageHandler()
					.getNotification(context, message);
			notification.contentIntent = PendingIntent.getBroadcast(context, id, navigation,
					PendingIntent.FLAG_UPDATE_CURRENT);
			((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
					.notify(id, notification);
		} catch (JSONException e) {
			Logger.error(TAG, "bad push message: " + body);
		}
	}
}
