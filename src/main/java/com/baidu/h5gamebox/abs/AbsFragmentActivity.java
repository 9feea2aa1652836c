/*
 * Fragment-capable counterpart of AbsActivity. It hides the window title, keeps request handles
 * reported through onResult, cancels the Cancellable at key 0 of each in onDestroy and then clears
 * the list. Resume and pause are reported to the analytics agent, and a finishing flag is set when
 * the activity is paused while finishing, or when it is destroyed.
 */
package com.baidu.h5gamebox.abs;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.SparseArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

import com.baidu.h5gamebox.network.Cancellable;
import com.baidu.h5gamebox.network.ResultListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AbsFragmentActivity extends FragmentActivity implements OnClickListener, ResultListener {
	protected Handler handler = new FragmentActivityHandler(this);
	private List pendingCallbacks;
	private boolean finishing = false;

	@Override
	public void onClick(final View v) {
	}

	@Override
	public final void onResult(SparseArray results) {
		if (pendingCallbacks == null) {
			pendingCallbacks = new ArrayList();
		}
		pendingCallbacks.add(results);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before any setContentView, as window features require; subclasses set their content
		// after calling super.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (pendingCallbacks != null) {
			for (int i = 0; i < pendingCallbacks.size(); i++) {
				SparseArray item = (SparseArray) pendingCallbacks.get(i);
				if (item != null) {
					Cancellable result = (Cancellable) item.get(0);
					if (result != null) {
						result.cancel();
						item.remove(0);
					}
				}
			}
			pendingCallbacks.clear();
		}
		if (!finishing) {
			finishing = true;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// isFinishing() is true only after finish() has been called, so a pause for backgrounding
		// leaves the flag unchanged.
		if (isFinishing()) {
			finishing = true;
		}
		MobclickAgent.onPause(this);
	}
}
