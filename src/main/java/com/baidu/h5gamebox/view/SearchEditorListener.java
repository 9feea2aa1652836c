/*
 * Reports the keyboard's search action to SearchView's listener, under the same null checks as the
 * search button.
 */
package com.baidu.h5gamebox.view;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class SearchEditorListener implements TextView.OnEditorActionListener {
    final SearchView searchView;

    SearchEditorListener(final SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH && searchView.listener != null && searchView.searchInput != null) {
            searchView.listener.onSearch();
        }
        // Returning false leaves the action unconsumed, so the editor still applies its default
        // handling.
        return false;
    }
}
