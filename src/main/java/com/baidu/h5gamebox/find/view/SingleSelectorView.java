/*
 * Offers one default choice plus a wrapping radio group, and two listeners keep just one of them
 * checked. initViews inflates the layout, checks the default button and attaches both listeners.
 * The listeners read this view's package-private fields and the shared suppressCheck flag.
 */
package com.baidu.h5gamebox.find.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import com.baidu.h5gamebox.R;

import java.util.List;

/**
 * An untitled radio button view that support for one optional choice.
 */
public class SingleSelectorView extends FrameLayout {

	RadioButton defaultButton;

	AutoLayoutRadioGroup radioGroup;

	SelectionListener listener;

	private LayoutInflater inflater;

	private SelectorItem defaultItem;

	private List items;

	/**
	 * True only while ButtonCheckedListener clears the group, so GroupCheckedListener skips that
	 * change.
	 */
	boolean suppressCheck = false;

	public SingleSelectorView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	public SingleSelectorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	/**
	 * @return the current selected item
	 */
	public final SelectorItem getSelectedItem() {
		// Button ids map one-based onto items: a checked id of 3 reads items.get(2). When no
		// button is checked (-1), or the id is 0, defaultItem is returned.
		return (radioGroup.getCheckedRadioButtonId() <= 0) ? defaultItem
		        : getItem(radioGroup.getCheckedRadioButtonId() - 1);
	}

	private void initViews(Context context) {
		inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.fv_view_simple_rb_list, this, true);
		defaultButton = (RadioButton) findViewById(R.id.btn_def);
		defaultButton.setChecked(true);
		defaultButton.setOnCheckedChangeListener(new ButtonCheckedListener(this));
		radioGroup = (AutoLayoutRadioGroup) findViewById(R.id.radioGroup);
		radioGroup.setOnCheckedChangeListener(new GroupCheckedListener(this));
	}

	private SelectorItem getItem(int checkedId) {
		SelectorItem item = null;
		// An unset list or an index out of range ends here instead of escaping as an exception.
		try {
			item = (SelectorItem) items.get(checkedId);
		} catch (Exception e) {
			// falls back to the default item
			item = defaultItem;
		}
		return item;
	}
}
