/*
 * Runnable posted to the main thread for a custom push message: it records a click on the message
 * with the push library's tracker, then shows the message's custom payload as a long Toast.
 */
package com.baidu.h5gamebox;

import android.content.Context;
import android.widget.Toast;

import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

final class CustomMessageTask implements Runnable
{
   final UMessage message;
   final Context context;
   final AppMessageHandler handler;

   CustomMessageTask(AppMessageHandler handler, UMessage message, Context context)
   {
     this.handler = handler;
     this.message = message;
     this.context = context;
   }

   @Override
   public final void run()
   {
     UTrack.getInstance(handler.appContext.getApplicationContext()).trackMsgClick(message);
     Toast.makeText(context, message.custom, Toast.LENGTH_LONG).show();
   }
   
}
