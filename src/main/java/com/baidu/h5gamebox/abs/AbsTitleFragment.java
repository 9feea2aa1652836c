/*
 * Fragment with the shared title bar. onCreateView inflates the title layout, sets the title text,
 * wires back to finish the host activity and hides the right button, then inflates the subclass
 * layout into ui_parent. initViews receives the whole title layout rather than only the content,
 * so subclasses find their views from that root. Because onCreateView is overridden, AbsFragment's
 * createContentView step is not used.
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

public abstract class AbsTitleFragment extends AbsFragment {
	protected TextView titleView;
	protected View backButton;
	protected View rightButton;
	protected View titleBar;
	protected TextView rightTextView;
	protected ImageView rightIcon;

	protected abstract String getTitleText();

	@Override
	protected abstract void initViews(View contentView);

	@Override
	public void onClick(final View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.title_backbtn:
			// Finishes the whole host activity, not just this fragment.
			getActivity().finish();
			break;
		default:
			break;
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
		final ViewGroup container, final Bundle savedInstanceState) {
		// Inflated with no parent; its layout params come from the fragment container once it is
		// attached.
		View result = inflater.inflate(R.layout.ui_title_fragment, null);
		titleBar = result.findViewById(R.id.title_bar);

		titleView = (TextView) result.findViewById(R.id.title_textview);
		titleView.setText(getTitleText());

		backButton = result.findViewById(R.id.title_backbtn);
		rightButton = result.findViewById(R.id.title_rightbtn);
		rightTextView = (TextView) result.findViewById(R.id.title_righttext);
		rightIcon = (ImageView) result.findViewById(R.id.title_righticon);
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

		ViewGroup container2 = (ViewGroup) result.findViewById(R.id.ui_parent);
		// Inflated against the fragment's container to get layout params but not attached to it;
		// addView then attaches it to ui_parent.
		container2.addView(inflater.inflate(getContentLayoutId(),
			container, false), new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.FILL_PARENT,
			LinearLayout.LayoutParams.FILL_PARENT));
		initViews(result);
		return result;
	}

	protected abstract int getContentLayoutId();
}
