/*
 * Load-more footer whose visible size is set through the inner content view's layout params. Its
 * height toggles between content size and zero for show and hide, and its bottom margin grows as
 * the user pulls past the end of the list. setState switches between idle and loading looks,
 * showing the progress view and spinning the arrow only while loading.
 */
package com.baidu.h5gamebox.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.baidu.h5gamebox.R;

public class ListViewFooter extends LinearLayout {

	private LinearLayout container;
	private View contentView, loadingView;
	private View arrowView;
	private boolean hidden = false;

	private Animation rotateAnimation;

	public ListViewFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ListViewFooter(Context context, boolean useHeaderTextMode) {
		super(context);
		this.hidden = useHeaderTextMode;
		initView(context);
	}

	private void initView(Context context) {
		container = (LinearLayout) LayoutInflater.from(context).inflate(
				R.layout.listview_footer, null);
		addView(container, new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));

		arrowView = container.findViewById(R.id.footer_arrow_text);
		contentView = container.findViewById(R.id.footer_content);
		loadingView = container.findViewById(R.id.footer_progress_bar);
		// The rotation animation is loaded once here and reused for each loading state.
		rotateAnimation = AnimationUtils.loadAnimation(getContext(),
				R.anim.rotate);
	}

	public final void setState(int state) {

		if (state == STATE_LOADING) {
			loadingView.setVisibility(View.INVISIBLE);
		} else {
			loadingView.setVisibility(View.INVISIBLE);
		}
		// Only STATE_LOADING shows the progress view and starts the arrow's rotation; any other
		// state clears the animation.
		switch (state) {
		case STATE_LOADING:
			arrowView.setAnimation(rotateAnimation);
			loadingView.setVisibility(View.VISIBLE);
			break;
		default:
			arrowView.clearAnimation();
			break;
		}
	}

	public final void setBottomMargin(int height) {
		// Negative heights are ignored and leave the previous margin in place.
		if (height < 0)
			return;
		LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
		lp.bottomMargin = height;
		contentView.setLayoutParams(lp);
	}

	public final int getBottomMargin() {
		LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
		return lp.bottomMargin;
	}

	public final void setContainerPadding(int bottom) {
		// A negative value is ignored; otherwise only the bottom padding is set, and the other
		// three sides become zero.
		if (bottom >= 0)
			container.setPadding(0, 0, 0, bottom);
	}

	/**
	 * show footer
	 */
	public final void show() {
		LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
		lp.height = LayoutParams.WRAP_CONTENT;
		contentView.setLayoutParams(lp);
	}

	/**
	 * hide footer when disable pull load more
	 */
	public final void hide() {
		LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
		lp.height = 0;
		contentView.setLayoutParams(lp);
	}

	public static final int STATE_NORMAL = 0;
	public static final int STATE_READY = 1;
	public static final int STATE_LOADING = 2;

}
