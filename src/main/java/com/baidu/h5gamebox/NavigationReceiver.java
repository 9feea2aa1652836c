/*
 * Handles the navigation broadcast sent when a push notification is tapped. If the app is loaded
 * and the main screen is in the foreground, the bundle is routed at once. Otherwise
 * LoadingActivity is started with the bundle and forwards it when ready. In both cases the click
 * is then recorded with the push library's tracker from the raw message JSON.
 */
package com.baidu.h5gamebox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.h5gamebox.util.Logger;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class NavigationReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		final String action = intent.getAction();
		if ("com.baidu.h5gamebox.intent.navigation".equals(action)) {
			Bundle params = intent.getBundleExtra("bundle");
									
			// The loaded flag is only ever set to true, so the foreground flag decides whether the
			// main screen still exists.
			if (ActivityRouter.isAppLoaded(context)) {
				Logger.errorWithClass(NavigationReceiver.class, "appIsLoaded  bundle:" + params);
				
				if (AppContext.isInForeground()) {

					Logger.errorWithClass(NavigationReceiver.class, "mainLoaded  bundle:" + params);

					ActivityRouter.launch(context, params);
				} else {
					Logger.errorWithClass(NavigationReceiver.class, "unMainLoaded  bundle:" + params);
					launchLoading(context, params);
				}
			} else {
				Logger.errorWithClass(NavigationReceiver.class, "unAppIsLoaded  bundle:" + params);
				launchLoading(context, params);
			}
			
			try
			{
				String message = intent.getStringExtra("message");

			    Logger.infoAlt(UmengPushIntentService.class.getSimpleName(), "doUmengMessage:" + message);
				
				// A missing or malformed message throws here and is only logged; routing has
				// already happened by this point.
				UMessage umessage = new UMessage(new JSONObject(message));
				UTrack.getInstance(context).trackMsgClick(umessage);
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
			
		}
	}
	
	private static void launchLoading(Context context, Bundle bundle)
	{
	   Intent intent = new Intent();
	   intent.setClass(context, LoadingActivity.class);
	   intent.putExtra("bundle", bundle);
	   // SINGLE_TOP with CLEAR_TOP reuses a running LoadingActivity, whose onNewIntent queues the
	   // bundle, instead of stacking a second instance.
	   intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK |
	   Intent.FLAG_ACTIVITY_CLEAR_TOP);
	   context.startActivity(intent);
	}

}
