/*
 * Tap handler for pushes with a custom action that shows the message's custom payload as a long
 * Toast; other tap actions keep the library's default handling.
 */
package com.baidu.h5gamebox;

import android.content.Context;
import android.widget.Toast;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

final class NotificationClickHandler extends UmengNotificationClickHandler
{
   final AppContext appContext;

   NotificationClickHandler(AppContext context)
   {
     appContext = context;
   }

   @Override
   public final void dealWithCustomAction(Context context, UMessage message)
   {
     Toast.makeText(context, message.custom, Toast.LENGTH_LONG).show();
   }
   
}
