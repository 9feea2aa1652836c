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

  public static void startWithMessageType(Context paramContext, int aType)
  {
    if (paramContext != null)
    {
      Intent localIntent = new Intent();
      localIntent.setClass(paramContext, RemindService.class);
      localIntent.putExtra("message_type", aType);
      paramContext.startService(localIntent);
    }
  }

  @Override
  public IBinder onBind(Intent paramIntent)
  {
    return null;
  }

  @Override
  public void onCreate()
  {
    super.onCreate();
  }

  @Override
  public int onStartCommand(Intent paramIntent, int paramInt1, int paramInt2)
  {
    
	try
	{
	  if ((paramIntent != null) && ("gifemessage".equals(paramIntent.getStringExtra("operate_type"))))
	  {
	    new GifMessageHandler(this, this);
	  }
	  
	}
	catch (Exception err)
	{
	   err.printStackTrace();
	}
	
	return super.onStartCommand(paramIntent, paramInt1, paramInt2);
  }
}
