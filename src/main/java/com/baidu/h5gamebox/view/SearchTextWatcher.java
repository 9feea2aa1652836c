/*
 * Shows SearchView's clear button only while the search text is non-empty, checking after every
 * edit, including the one ClearClickListener makes.
 */
package com.baidu.h5gamebox.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class SearchTextWatcher implements TextWatcher {
    final SearchView searchView;

    SearchTextWatcher(final SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            searchView.clearButton.setVisibility(View.VISIBLE);
        } else {
            searchView.clearButton.setVisibility(View.GONE);
        }
    }

    /**
     * The other two callbacks are required by TextWatcher and do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
