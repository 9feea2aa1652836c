/*
 * A search box whose layout supplies an input field, a search button and a clear button.
 * onFinishInflate finds these views and attaches the helper listeners, which read the
 * package-private fields clearButton, searchInput and listener directly. Both the search button
 * and the keyboard's search action call SearchListener.onSearch, after which callers read the text
 * through getQuery.
 */
package com.baidu.h5gamebox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.baidu.h5gamebox.R;

public class SearchView extends FrameLayout {
	View clearButton;
	private View searchButton;

	EditText searchInput;

	SearchListener listener;

	public SearchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public SearchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public SearchView(Context context) {
		super(context);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.search_view, this, true);
	}

	public final String getQuery() {
		// searchInput is assigned only in onFinishInflate, so this method and focusInput throw a
		// NullPointerException if that step has not run.
		return searchInput.getText().toString();
	}

	public final void setListener(SearchListener listener) {
		this.listener = listener;
	}

	public final void focusInput() {
		searchInput.requestFocus();
		InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.showSoftInput(searchInput, 0);
	}

	public final void toggleKeyboard() {
		InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Does nothing unless the input method manager reports it is active; otherwise the
		// keyboard flips between shown and hidden.
		if (inputMethodManager.isActive()) {
			inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		clearButton = findViewById(R.id.search_delete);
		searchButton = findViewById(R.id.search_action);
		searchButton.setOnClickListener(new SearchClickListener(this));

		searchInput = (EditText) findViewById(R.id.search_input);
		searchInput.setOnEditorActionListener(new SearchEditorListener(this));

		searchInput.addTextChangedListener(new SearchTextWatcher(this));

		clearButton.setOnClickListener(new ClearClickListener(this));
	}
}
