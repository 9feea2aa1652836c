/*
 * Base activity that hides the window title, lets subclasses build their views through initView,
 * and sends clicks from chosen views to its own onClick. Request handles reported through onResult
 * are kept in a list and cancelled in onDestroy, so requests a screen started are cut off when it
 * goes away. It also posts runnables through its handler from threads with or without a looper,
 * reports resume and pause to the analytics agent, and shows or hides one loading dialog that is
 * made on first use.
 */
package com.baidu.h5gamebox.abs;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

import com.baidu.h5gamebox.network.Cancellable;
import com.baidu.h5gamebox.network.ResultListener;
import com.baidu.h5gamebox.util.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsActivity extends Activity implements OnClickListener, ResultListener {
	private List listeners;
	protected LoadingDialog controller = null;
	protected Handler handler = new ActivityHandler(this);

	protected abstract void initView();

	@Override
	public void onClick(View v) {
	}

	/**
	 * Ids whose view is not found are skipped, so one layout can leave out some buttons; each
	 * found view sends its clicks to this activity's onClick.
	 */
	protected final void setClickListeners(Activity act, int... ids) {
		for (int i = 0; i < ids.length; i++) {
			View v = act.findViewById(ids[i]);
			if (v != null) {
				v.setOnClickListener(this);
			}
		}
	}

	protected final void setClickListeners(View root, int... ids) {
		for (int i = 0; i < ids.length; i++) {
			View v = root.findViewById(ids[i]);
			if (v != null) {
				v.setOnClickListener(this);
			}
		}
	}

	/**
	 * Each array is expected to hold a Cancellable at key 0, which is the key onDestroy reads. The
	 * list is created on first use.
	 */
	@Override
	public final void onResult(SparseArray results) {
		if (listeners == null) {
			listeners = new ArrayList();
		}
		listeners.add(results);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before initView, because a window feature has to be requested before
		// setContentView installs content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		initView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (listeners != null) {
			for (int i = 0; i < listeners.size(); i++) {
				SparseArray item = (SparseArray) listeners.get(i);
				if (item != null) {
					// Only key 0 is cancelled, and it is then removed so no later pass cancels it
					// again; other keys are left as they are.
					Cancellable result = (Cancellable) item.get(0);
					if (result != null) {
						result.cancel();
						item.remove(0);
					}
				}
			}
			listeners.clear();
		}
	}

	/**
	 * If the calling thread has no looper, one is prepared, quit and looped, so loop() returns at
	 * once. The handler still posts to the thread it was created on, not to the new looper.
	 */
	protected final void postOnLooper(Runnable run) {
		boolean isNew = false;
		if (Looper.myLooper() == null) {
			isNew = true;
		}
		if (isNew) {
			Looper.prepare();
		}
		if (run != null) {
			handler.post(run);
		}
		if (isNew) {
			Looper.myLooper().quitSafely();
			Looper.loop();
		}
	}

	/**
	 * Registers the array for cancellation exactly as onResult does; nothing is posted.
	 */
	protected final void postOnLooper(SparseArray results) {
		onResult(results);
	}

	public final void postDelayed(Runnable run, long timestamp) {
		boolean isNew = false;
		if (Looper.myLooper() == null) {
			isNew = true;
		}
		if (isNew) {
			Looper.prepare();
		}
		if (run != null) {
			handler.postDelayed(run, timestamp);
		}
		if (isNew) {
			Looper.myLooper().quitSafely();
			Looper.loop();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * Every call after the first reuses the same dialog; stopController only dismisses it, so it
	 * can be shown again.
	 */
	public final void startController() {
		if (controller == null) {
			controller = new LoadingDialog(this);
		}
		controller.show();
	}

	public final void stopController() {
		if (controller != null) {
			controller.dismiss();
		}
	}
}
