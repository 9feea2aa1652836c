/*
 * Started service driven by intent extras. startWithMessageType starts it with an int
 * "message_type", while onStartCommand reads only the "operate_type" string and builds a
 * GifMessageHandler for "gifemessage". Any exception there is logged, and binding is refused
 * because onBind returns null.
 */
package com.baidu.h5gamebox;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RemindService extends Service
{
  public static ExecutorService executor = Executors.newFixedThreadPool(1);

  public static void startWithMessageType(Context context, int messageType)
  {
    // A null context is ignored rather than throwing.
    if (context != null)
    {
      Intent intent = new Intent();
      intent.setClass(context, RemindService.class);
      intent.putExtra("message_type", messageType);
      context.startService(intent);
    }
  }

  @Override
  public IBinder onBind(Intent intent)
  {
    return null;
  }

  @Override
  public void onCreate()
  {
    super.onCreate();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId)
  {
    
	try
	{
	  if ((intent != null) && ("gifemessage".equals(intent.getStringExtra("operate_type"))))
	  {
	    new GifMessageHandler(this, this);
	  }
	  
	}
	catch (Exception err)
	{
	   err.printStackTrace();
	}
	
	return super.onStartCommand(intent, flags, startId);
  }
}
