/*
 * Runnable that calls navigateNext on the LoadingActivity after the delay posted by
 * scheduleNavigation.
 */
package com.baidu.h5gamebox;

final class NavigateTask implements Runnable
{
   final LoadingActivity activity;

   NavigateTask(LoadingActivity activity)
   {
      this.activity = activity;
   }

   @Override
   public final void run()
   {
    activity.navigateNext();
   }
}
