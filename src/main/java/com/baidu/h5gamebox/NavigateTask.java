package com.baidu.h5gamebox;

final class NavigateTask implements Runnable
{
   final LoadingActivity activity;

   NavigateTask(LoadingActivity paramLoadingActivity)
   {
      this.activity = paramLoadingActivity;
   }

   @Override
   public final void run()
   {
    activity.navigateNext();
   }
}
