/*
 * Broadcast receiver bound to the context it is given, which registers itself for each action in
 * ReceiverActions.ACTIONS. The registered flag makes both calls idempotent: a repeated register
 * adds no second registration, and an unregister without a prior register does nothing.
 */
package com.baidu.h5gamebox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class MessageReceiver extends BroadcastReceiver {
    private boolean registered = false;

	private Context context;

	public MessageReceiver(Context activity) {
		this.context = activity;
	}
	
    private MessageListener listener;
	
	public final void register()
    {
       if (!registered)
       {
    	  registered = true;
          IntentFilter filter = new IntentFilter();
          for (int i = 0; i < ReceiverActions.ACTIONS.length; i++)
              filter.addAction(ReceiverActions.ACTIONS[i]);
          context.registerReceiver(this, filter);
       }
    }
    
    public final void unregister()
    {
       if (registered)
       {
          registered = false;
          context.unregisterReceiver(this);
       }
    }
  
	@Override
	public void onReceive(Context context, Intent intent) {
	}

}
