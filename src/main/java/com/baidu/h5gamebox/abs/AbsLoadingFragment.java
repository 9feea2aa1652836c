/*
 * Fragment whose view is a LoadingView shell: createContentView inflates the shell, and initViews
 * fills it with the subclass layout from getLayoutId and hands the view a callback that holds this
 * fragment. Both steps are final, so subclasses provide only the layout id and loadData.
 */
package com.baidu.h5gamebox.abs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.view.LoadingView;

public abstract class AbsLoadingFragment extends AbsFragment {
	protected LoadingView loadingView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected final View createContentView(final LayoutInflater inflater, final ViewGroup container) {
		return inflater.inflate(R.layout.ui_loading_view, container, false);
	}

	@Override
	protected final void initViews(View contentView) {
		super.initViews(contentView);
		loadingView = (LoadingView) contentView.findViewById(R.id.loading_view);
		loadingView.setListener(new LoadingFragmentCallback(this));
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		// Inflated with no parent, so the layout root's own layout params are not applied;
		// addContent places it.
		View view = inflater.inflate(getLayoutId(), null);
		loadingView.addContent(view);
	}

	protected abstract int getLayoutId();

	protected abstract void loadData();
}
