/*
 * Push message handler. Custom messages become a CustomMessageTask on the main thread.
 * Notifications use either a custom layout or the library's default builder, depending on the
 * message's builder id.
 */
package com.baidu.h5gamebox;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

final class AppMessageHandler extends UmengMessageHandler 
{
   final AppContext appContext;

   AppMessageHandler(AppContext context)
   {
      appContext = context;
   }

   /**
    * Posting to the main looper runs the task, which shows a Toast, on the UI thread whichever
    * thread calls this.
    */
   @Override
   public final void dealWithCustomMessage(Context context, UMessage message)
   {
      (new Handler(appContext.getMainLooper())).post(new CustomMessageTask(this, message, context));
   }

   @Override
   public final Notification getNotification(Context context, UMessage message)
   {
      android.app.Notification notification;
      
      // Builder id 1 fills the custom layout with the message title, text and both icons; 0 and
      // every other id fall back to the library's default notification.
      switch (message.builder_id)
      {
      case 1:
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        RemoteViews layout = new RemoteViews(context.getPackageName(), R.layout.custom_notification_layout);
        layout.setTextViewText(R.id.notification_title, message.title);
        layout.setTextViewText(R.id.notification_text, message.text);
        layout.setImageViewBitmap(R.id.notification_large_icon, getLargeIcon(context, message));
        layout.setImageViewResource(R.id.notification_small_icon, getSmallIconId(context, message));
        builder.setContent(layout);
        notification = builder.build();
        // Assigning contentView on the built object makes the custom layout the notification's
        // content view whatever build() set there.
        notification.contentView = layout;
        return notification;
      case 0:
      default:
          notification = super.getNotification(context, message);
      }
      return notification;
   }

}
