/*
 * FragmentActivity with the shared title bar, built in onCreate. The title text comes from
 * getTitleText, back finishes the activity, the right button is hidden, and the fixed layout
 * ui_title_demo is inflated into ui_parent before initViews runs. Unlike AbsTitleActivity,
 * subclasses do not choose the content layout, and initViews takes no argument, so they find their
 * views through the activity.
 */
package com.baidu.h5gamebox.abs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.h5gamebox.R;

public abstract class AbsTitleFragmentActivity extends AbsFragmentActivity {
	protected View backButton;
	protected View rightButton;
	protected TextView rightTextView;
	protected ImageView rightIcon;
	private View titleBar;

	protected abstract String getTitleText();

	protected abstract void initViews();

	@Override
	public void onClick(final View v) {
		super.onClick(v);

		switch (v.getId()) {
		case R.id.title_backbtn:
			finish();
			break;

		default:

			break;
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// super hides the window title, which must happen before the setContentView below.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_title_activity);

		titleBar = findViewById(R.id.title_bar);

		((TextView) findViewById(R.id.title_textview)).setText(getTitleText());

		backButton = findViewById(R.id.title_backbtn);
		rightButton = findViewById(R.id.title_rightbtn);
		rightTextView = (TextView) findViewById(R.id.title_righttext);
		rightIcon = (ImageView) findViewById(R.id.title_righticon);
		if (backButton != null) {
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(this);
		}
		if (rightButton != null) {
			rightButton.setVisibility(View.INVISIBLE);
			rightButton.setOnClickListener(null);
		}
		if (rightButton != null) {
			rightButton.setVisibility(View.INVISIBLE);
			rightButton.setOnClickListener(null);
		}
		ViewGroup container2 = (ViewGroup) findViewById(R.id.ui_parent);
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.ui_title_demo,
			null);
		container2.addView(view, new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.FILL_PARENT,
			LinearLayout.LayoutParams.FILL_PARENT));
		initViews();
	}
}
