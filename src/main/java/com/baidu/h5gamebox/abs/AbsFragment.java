/*
 * Base fragment that builds its view in two steps, createContentView and then initViews, and
 * collects request handles to cancel in onDestroy, as the activity base does. It also registers a
 * MessageReceiver in onCreate and unregisters it in onDestroy, so the receiver lives for the whole
 * fragment lifetime, not only while the view exists.
 */
package com.baidu.h5gamebox.abs;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.baidu.h5gamebox.MessageListener;
import com.baidu.h5gamebox.MessageReceiver;
import com.baidu.h5gamebox.network.Cancellable;
import com.baidu.h5gamebox.network.ResultListener;

import java.util.ArrayList;
import java.util.List;

public class AbsFragment extends Fragment implements OnClickListener, ResultListener, MessageListener {
	protected Handler handler = new FragmentHandler(this);
	private List pendingCallbacks;
	private MessageReceiver messageReceiver;

	/**
	 * Returns null by default, so a subclass that overrides neither hook gets a fragment with no
	 * view.
	 */
	protected View createContentView(final LayoutInflater inflater, final ViewGroup container) {
		return null;
	}

	protected void initViews(View contentView) {
	}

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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses getActivity(), so the fragment must already be attached when onCreate runs.
		messageReceiver = new MessageReceiver(getActivity());
		messageReceiver.register();
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
		final Bundle savedInstanceState) {
		View contentView = createContentView(inflater, container);
		initViews(contentView);
		return contentView;
	}

	@Override
	public void onDestroy() {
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
		// Relies on onCreate having run, since the receiver is made there; the field is then
		// cleared.
		messageReceiver.unregister();
		messageReceiver = null;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
