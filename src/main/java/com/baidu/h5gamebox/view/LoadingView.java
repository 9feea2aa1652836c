/*
 * Switches between loading, empty, retry, error and content states, each shown by its own show
 * method. Every show method makes this view visible, shows one state view and sets the other five
 * child views to GONE. Only showLoading runs the frame animation; the others stop it. Clicks on
 * the empty, retry and error views are forwarded to an optional LoadingListener, and callers place
 * their own views in the content state through addContent.
 */
package com.baidu.h5gamebox.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.h5gamebox.R;

/**
 * 加载控件。集成了：加载中、加载失败、点击重试、空白等状态。并且包含内容视图
 */
@SuppressWarnings("unused")
public class LoadingView extends LinearLayout implements View.OnClickListener {

	// 空白视图
	private View emptyView;
	// 等待加载视图
	private View loadingView;
	/**
	 * Taken from the loading image's background, so that drawable must be an AnimationDrawable or
	 * the cast in initViews fails.
	 */
	private AnimationDrawable loadingAnimation;
	// 提示重试视图
	private View retryView;
	// 消息提示视图
	private View errorView;
	private TextView errorText;
	// 暂且不用的提示视图
	private View hintView;

	private ViewGroup contentContainer;

	private LoadingListener listener;

	public LoadingView(Context context) {
		super(context);
		initViews();
	}

	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	private void initViews() {
		// Inflated with no parent, so the root's own layout params are replaced by the
		// MATCH_PARENT params passed to addView below.
		View root = LayoutInflater.from(getContext()).inflate(R.layout.loading_container, null);
		emptyView = root.findViewById(R.id.loading_empty);
		emptyView.setOnClickListener(this);
		emptyView.setVisibility(GONE);
		loadingView = root.findViewById(R.id.loading_loading);
		loadingAnimation = (AnimationDrawable) ((ImageView) loadingView.findViewById(R.id.loading_loading_img)).getBackground();
		loadingView.setVisibility(GONE);
		retryView = root.findViewById(R.id.loading_retry);
		retryView.setOnClickListener(this);
		retryView.setVisibility(GONE);
		errorView = root.findViewById(R.id.loading_error);
		errorView.setOnClickListener(this);
		errorText = (TextView) errorView.findViewById(R.id.loading_error_txt);
		errorView.setVisibility(GONE);
		hintView = root.findViewById(R.id.loading_hint);
		hintView.setVisibility(GONE);
		errorText = (TextView) errorView.findViewById(R.id.loading_error_txt);
		contentContainer = (ViewGroup) root.findViewById(R.id.loading_content);
		contentContainer.setVisibility(GONE);
		removeAllViews();
		addView(root, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	}

	/**
	 * Used when there is nothing to show; clicking the empty view calls onEmptyClick.
	 */
	public final void showEmptyView() {
		setVisibility(VISIBLE);
		emptyView.setVisibility(VISIBLE);
		loadingView.setVisibility(GONE);
		retryView.setVisibility(GONE);
		errorView.setVisibility(GONE);
		hintView.setVisibility(GONE);
		contentContainer.setVisibility(GONE);
		loadingAnimation.stop();
	}

	public final void addContent(View view) {
		// Views are added rather than replaced, each with MATCH_PARENT params. When there are
		// several, the container's own layout decides how they share the space.
		contentContainer.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	}

	public final void setListener(LoadingListener listener) {
		// A null listener is allowed, and clicks are then ignored.
		this.listener = listener;
	}

	public final void showErrorWithText(String text) {
		setVisibility(VISIBLE);
		emptyView.setVisibility(GONE);
		loadingView.setVisibility(GONE);
		retryView.setVisibility(GONE);
		errorView.setVisibility(VISIBLE);
		hintView.setVisibility(GONE);
		contentContainer.setVisibility(GONE);
		errorText.setText(text);
		loadingAnimation.stop();
	}

	public final void showLoading() {
		setVisibility(VISIBLE);
		emptyView.setVisibility(GONE);
		loadingView.setVisibility(VISIBLE);
		retryView.setVisibility(GONE);
		errorView.setVisibility(GONE);
		hintView.setVisibility(GONE);
		contentContainer.setVisibility(GONE);
		loadingAnimation.start();
	}

	public final void showRetry() {
		setVisibility(VISIBLE);
		emptyView.setVisibility(GONE);
		loadingView.setVisibility(GONE);
		retryView.setVisibility(VISIBLE);
		errorView.setVisibility(GONE);
		hintView.setVisibility(GONE);
		contentContainer.setVisibility(GONE);
		loadingAnimation.stop();
	}

	public final void showContent() {
		setVisibility(VISIBLE);
		emptyView.setVisibility(GONE);
		loadingView.setVisibility(GONE);
		retryView.setVisibility(GONE);
		errorView.setVisibility(GONE);
		hintView.setVisibility(GONE);
		contentContainer.setVisibility(VISIBLE);
		loadingAnimation.stop();
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id, so each state view's id in loading_container must match these
		// constants. The loading and content views get no click listener here.
		switch (v.getId()) {
		case R.id.loading_error:
			if (listener != null) {
				listener.onErrorClick();
			}
			break;
		case R.id.loading_empty:
			if (listener != null) {
				listener.onEmptyClick();
			}
			break;
		case R.id.loading_retry:
			if (listener != null) {
				listener.onRetryClick();
			}
			break;
		default:
			break;
		}
	}
}
