/*
 * Splash screen that collects navigation bundles and forwards them once loading is done. initView
 * records the start time and creates a one-count latch. The first onResume starts LatchWaitTask
 * and counts the latch down, so scheduleNavigation runs once: it marks the app loaded, then waits
 * out the rest of a two-second minimum before navigateNext launches the screens and finishes.
 */
package com.baidu.h5gamebox;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;

import com.baidu.h5gamebox.abs.AbsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class LoadingActivity extends AbsActivity {

	/**
	 * Bundles from the starting intent and from later onNewIntent calls, launched in arrival
	 * order.
	 */
	private List pendingBundles = new ArrayList(2);
	
	CountDownLatch loadLatch;
	
	private boolean started = false;
	
	long startTime = 0L;
	
	private void addBundle(Bundle bundle)
	{
		if (bundle != null)
		{
		   pendingBundles.add(bundle);
		}
	}
	
	void scheduleNavigation()
	{
		ActivityRouter.markAppLoaded(this);

		// keep the loading screen visible for at least two seconds
		long delayMillis = 2000L - (System.currentTimeMillis() - startTime);

		// Example: 600 ms after startTime the delay is 1400 ms; after 2500 ms it is -500, so
		// navigation happens at once.
		if (delayMillis <= 0L)
		{
			navigateNext();
		}
		else
		{
			postDelayed(new NavigateTask(this), delayMillis);
		}
	}
	
	final void navigateNext()
	{
	  if (pendingBundles.size() <= 0)
	  {
	     ActivityRouter.launch(this, null);
	  }
	  else
	  {
	     // With bundles pending and no MainActivity in the foreground, the main screen is launched
	     // before the bundle screens.
	     if (!AppContext.isInForeground())
	     {
	    	 ActivityRouter.launch(this, null);
	     }
	     
	     for (int i = 0; i < pendingBundles.size(); i++)
	    	 ActivityRouter.launch(this, (Bundle) pendingBundles.get(i));
	  }
	  finish();
	}
	
	@Override
	protected final void initView()
	{
		setContentView(R.layout.activity_loading);
		Bundle param = getIntent().getBundleExtra("bundle");
		addBundle(param);
		
		startTime = System.currentTimeMillis();

		loadLatch = new CountDownLatch(1);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		Bundle bundle = intent.getBundleExtra("bundle");

		if (bundle != null) 
			addBundle(bundle);
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The guard stops a later resume from starting a second task.
		if (!started)
		{
			started = true;
			LatchWaitTask task = new LatchWaitTask(this);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			{
			   task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
			}
			else
			{
				task.execute(new Void[0]);
			}
			loadLatch.countDown();
		}
	}
}
