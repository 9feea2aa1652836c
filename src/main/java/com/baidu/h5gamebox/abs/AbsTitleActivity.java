/*
 * Activity with a shared title bar. initView sets the title layout and wires the back and right
 * buttons, then inflates the subclass layout from getContentLayoutId into the ui_parent container
 * and passes it to initContentView. Back finishes the activity, and right calls onRightClick, but
 * only after setRightButton(true, ...) has attached the listener.
 */
package com.baidu.h5gamebox.abs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.h5gamebox.R;

public abstract class AbsTitleActivity extends AbsActivity {
	protected TextView titleView;
	protected View backButton;
	protected View rightButton;
	private View titleBar;
	protected TextView rightTextView;
	protected ImageView rightIcon;

	@Override
	protected final void initView() {
		setContentView(R.layout.ui_title_activity);
		// Runs before any title view is looked up, so an override sees the layout but none of the
		// fields below.
		setupTitleBar();
		titleView = (TextView) findViewById(R.id.title_textview);
		titleView.setText(getTitleText());

		setClickListeners(this, R.id.title_textview);
		backButton = findViewById(R.id.title_backbtn);
		rightButton = findViewById(R.id.title_rightbtn);

		rightTextView = (TextView) findViewById(R.id.title_righttext);
		rightIcon = (ImageView) findViewById(R.id.title_righticon);

		if (backButton != null) {
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(this);
		}
		// The right button starts hidden with no listener; a subclass calls setRightButton(true,
		// text) to show it.
		setRightButton(false, "");
		if (rightButton != null) {
			rightButton.setVisibility(View.INVISIBLE);
			rightButton.setOnClickListener(null);
		}
		titleBar = findViewById(R.id.title_bar);
		ViewGroup container = (ViewGroup) findViewById(R.id.ui_parent);
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(getContentLayoutId(), null);
		// Makes the content fill the container in both directions.
		container.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
			LinearLayout.LayoutParams.FILL_PARENT));
		initContentView(view);
	}

	/**
	 * Showing the button sets the text and hides the icon, so the button is text only; hiding also
	 * clears the listener but leaves the text as it was.
	 */
	protected final void setRightButton(boolean isShow, String text) {
		if (rightButton != null) {
			if (isShow) {
				rightButton.setVisibility(View.VISIBLE);
				rightButton.setOnClickListener(this);
				if (rightTextView != null) {
					rightTextView.setVisibility(View.VISIBLE);
					rightTextView.setText(text);
				}
				if (rightIcon != null) {
					rightIcon.setVisibility(View.INVISIBLE);
				}
			} else {
				rightButton.setVisibility(View.INVISIBLE);
				rightButton.setOnClickListener(null);
			}
		}
	}

	protected void setupTitleBar() {
	}

	protected void onRightClick() {
	}

	protected String getTitleText() {
		return "";
	}

	protected abstract int getContentLayoutId();

	/**
	 * Only this int overload reaches the title bar; a call before initView is ignored because
	 * titleView is still null.
	 */
	@Override
	public void setTitle(final int resId) {
		if (titleView != null) {
			titleView.setText(resId);
		}
	}

	protected abstract void initContentView(View contentView);

	@Override
	public void onClick(final View v) {
		super.onClick(v);
		// The title text view also sends clicks here, but it falls to default, so taps on the
		// title do nothing.
		switch (v.getId()) {
		case R.id.title_backbtn:
			finish();
			break;

		case R.id.title_rightbtn:
			onRightClick();
			break;
		default:
			break;
		}
	}
}
