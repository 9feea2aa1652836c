/*
 * Reports a search-button click to SearchView's listener, doing nothing if no listener is set or
 * the input field was never found.
 */
package com.baidu.h5gamebox.view;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {
    final SearchView searchView;

    SearchClickListener(final SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View v) {
        if (searchView.listener != null && searchView.searchInput != null) {
            searchView.listener.onSearch();
        }
    }
}
