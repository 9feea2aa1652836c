/*
 * Notified when the user asks to search; callers read the text through SearchView.getQuery.
 */
package com.baidu.h5gamebox.view;

public interface SearchListener {
	void onSearch();
}
