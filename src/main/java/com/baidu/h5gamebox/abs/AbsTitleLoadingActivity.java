/*
 * Title activity whose content area is a LoadingView. The content layout is fixed to
 * ui_loading_view, and initContentView adds an empty content layout to it, which is handed to
 * initLoadingContent. The view's listener is a callback holding this activity, and showLoading,
 * showContent and showError switch the view's state.
 */
package com.baidu.h5gamebox.abs;

import android.view.LayoutInflater;
import android.view.View;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.view.LoadingView;

public abstract class AbsTitleLoadingActivity extends AbsTitleActivity {
	public LoadingView loadingView;

	@Override
	protected final void initContentView(View contentView) {
		loadingView = (LoadingView) contentView.findViewById(R.id.loading_view);
		loadingView.setListener(new TitleLoadingCallback(this));
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.ui_loading_empty_view, null);
		loadingView.addContent(view);
		initLoadingContent(view);
	}

	protected abstract void initLoadingContent(View content);

	@Override
	protected final int getContentLayoutId() {
		return R.layout.ui_loading_view;
	}

	protected abstract void loadData();

	/**
	 * All three do nothing until initContentView has set loadingView.
	 */
	protected final void showLoading() {
		if (loadingView != null) {
			loadingView.showLoading();
		}
	}

	/**
	 * showContent shows the loaded content; showError shows the retry state, whose click reloads.
	 */
	protected final void showContent() {
		if (loadingView != null) {
			loadingView.showContent();
		}
	}

	protected final void showError() {
		if (loadingView != null) {
			loadingView.showRetry();
		}
	}
}
