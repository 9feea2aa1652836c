/*
 * Background task that blocks on LoadingActivity's latch and, once the latch opens, calls
 * scheduleNavigation back on the UI thread. An interrupt is only logged and then treated the same
 * as the latch opening.
 */
package com.baidu.h5gamebox;

import android.os.AsyncTask;

final class LatchWaitTask extends AsyncTask<Void, Void, Void>
{
   final LoadingActivity activity;

   LatchWaitTask(LoadingActivity loading)
   {
      this.activity = loading;
   }

   private Void awaitLatch()
   {
       try
       {
         activity.loadLatch.await();
       }
       catch (InterruptedException exception)
       {
         exception.printStackTrace();
       }
       return null;
   }
	
   @Override
   protected final Void doInBackground(Void[] params)
   {
      return awaitLatch();
   }

   @Override
   protected final void onPostExecute(Void result)
   {
       super.onPostExecute(result);

       activity.scheduleNavigation();
   }
	
}
