/*
 * Score tab, built like RecentFragment but around a GameListAdapter and with no item spacing; the
 * controller is attached in initViews and once more on the first visible hint that arrives after
 * the views exist.
 */
package com.baidu.h5gamebox.personalcenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.AbsFragment;
import com.baidu.h5gamebox.abs.ListPageController;
import com.baidu.h5gamebox.personalcenter.adapter.GameListAdapter;

public class ScoreFragment extends AbsFragment
{
	private ViewGroup container;
	private ListPageController listController;
	private GameListAdapter scoreAdapter;
	private boolean loaded;

	@Override
	protected final View createContentView(LayoutInflater inflater,
			ViewGroup container) {
		return inflater.inflate(R.layout.bg_game_recent_list_fragment, container, false);
	}

	@Override
	protected final void initViews(View view) {
		container = (ViewGroup) view.findViewById(R.id.game_recent_content);
		listController = new ListPageController(getActivity());
		listController.finishRefreshing();
		scoreAdapter = new GameListAdapter(
				getActivity());
		scoreAdapter.setListener(this);
		listController.setAdapter(scoreAdapter);
		listController.attachTo(container);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// A hint that arrives before initViews finds listController null and is skipped without
		// setting loaded, so a later visible hint can still reattach.
		if (isVisibleToUser && !loaded && null != listController) {
			loaded = true;
			listController.attachTo(container);
		}
	}
}
