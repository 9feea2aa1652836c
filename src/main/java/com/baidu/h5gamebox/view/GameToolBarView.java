/*
 * A tool bar with a back button, a toggle button and a panel of share, refresh and exit buttons,
 * each click forwarded to an optional ToolBarListener. The toggle opens the panel after a 150 ms
 * delay through DelayedShowRunnable and closes it through hidePanel, with panelShown tracking the
 * current state. A spinning view rotates without end from inflation on; opening the panel cancels
 * that spin and hiding the panel restarts it. The child views and the spin are set up in
 * onFinishInflate, and all of them except the panel are used there without a null check.
 */
package com.baidu.h5gamebox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import com.baidu.h5gamebox.R;

public class GameToolBarView extends RelativeLayout implements View.OnClickListener {

	private Context context;

	private View toggleView;
	private View backView;
	private View spinView;
	private View shareView;
	private View refreshView;
	private View exitView;

	View panelView;

	boolean panelShown = false;
	/**
	 * One full turn around the view's centre; its duration, repeat count and interpolator are set
	 * in onFinishInflate.
	 */
	Animation rotateAnimation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

	private ToolBarListener listener;

	private Runnable showPanelTask = new DelayedShowRunnable(this);

	public GameToolBarView(Context context, AttributeSet attrs, int defStyle) {
		super(context);
		this.context = context;
	}

	public GameToolBarView(Context context, AttributeSet attrs) {
		super(context);
		this.context = context;
	}

	public GameToolBarView(Context context) {
		super(context);
		this.context = context;
	}

	public final void clearListener() {
		if (listener != null) {
			listener = null;
		}
	}

	/**
	 * A null argument is ignored and keeps the current listener; clearListener is the way to
	 * remove it.
	 */
	public final void setListener(ToolBarListener listener) {
		if (listener != null) {
			this.listener = listener;
		}
	}

	public final void hidePanel() {
		if (panelView != null) {
			panelShown = false;
			// Restarts the spin that opening the panel cancelled.
			rotateAnimation.startNow();
			if (panelView.getVisibility() == View.VISIBLE) {
				panelView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.game_toolbar_panel_share:
			if (listener != null) {
				listener.onShareClick();
			}
			break;
		case R.id.game_toolbar_panel_refresh:
			if (listener != null) {
				listener.onRefreshClick();
			}
			break;
		case R.id.game_toolbar_panel_exit:
			if (listener != null) {
				listener.onExitClick();
			}
			break;
		case R.id.game_toolbar_toggle:
			if (!panelShown) {
				if (panelView != null) {
					rotateAnimation.cancel();
					// The panel appears only when showPanelTask runs. Until then panelShown stays
					// false, so a second click within 150 ms posts the task again.
					postDelayed(showPanelTask, 150);
				}
			} else {
				hidePanel();
			}
			break;
		case R.id.game_toolbar_back:
			if (listener != null) {
				listener.onBackClick();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (rotateAnimation != null) {
			rotateAnimation.cancel();
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		toggleView = findViewById(R.id.game_toolbar_toggle);
		toggleView.setOnClickListener(this);

		backView = findViewById(R.id.game_toolbar_back);
		backView.setOnClickListener(this);

		spinView = findViewById(R.id.game_toolbar_spin);

		panelView = findViewById(R.id.game_toolbar_panel);

		shareView = findViewById(R.id.game_toolbar_panel_share);
		shareView.setOnClickListener(this);

		refreshView = findViewById(R.id.game_toolbar_panel_refresh);
		refreshView.setOnClickListener(this);

		exitView = findViewById(R.id.game_toolbar_panel_exit);
		exitView.setOnClickListener(this);

		rotateAnimation.setDuration(6000);
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		rotateAnimation.setFillAfter(true);
		spinView.startAnimation(rotateAnimation);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed here, and it closes the panel even when the panel is already
		// hidden.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			hidePanel();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
