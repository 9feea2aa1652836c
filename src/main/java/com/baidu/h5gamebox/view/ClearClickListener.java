/*
 * Empties the search field when the clear button is clicked; SearchTextWatcher then hides that
 * button because the text is empty.
 */
package com.baidu.h5gamebox.view;

import android.view.View;

final class ClearClickListener implements View.OnClickListener {
    final SearchView searchView;

    ClearClickListener(final SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View v) {
        searchView.searchInput.setText("");
    }
}
