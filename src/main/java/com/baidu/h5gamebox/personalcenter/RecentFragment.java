/*
 * Recent-games tab: it wraps a GameAdapter, which reports item events to this fragment, in a
 * ListPageController and attaches it in initViews. It attaches the controller to the same
 * container again on the first visible hint that arrives after the views exist. loaded is set only
 * there and never cleared, so later hints do nothing.
 */
package com.baidu.h5gamebox.personalcenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.AbsFragment;
import com.baidu.h5gamebox.abs.ListPageController;
import com.baidu.h5gamebox.personalcenter.adapter.GameAdapter;

public class RecentFragment extends AbsFragment
{
	private ViewGroup container;
	private ListPageController listController;
	private GameAdapter recentAdapter;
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
		recentAdapter = new GameAdapter(getActivity());
		recentAdapter.setListener(this);
		listController.setAdapter(recentAdapter);
		listController.attachTo(container);
		// Same spacing rule as FavoriteFragment: the dimension in pixels, truncated to an int.
		listController.setItemSpacing((int) getResources().getDimension(R.dimen.play_dp_10));
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// The loaded flag limits the reattach to the first visible hint; the null check covers a
		// visible hint that arrives before initViews has created the controller.
		if (isVisibleToUser && !loaded && null != listController) {
			loaded = true;
			listController.attachTo(container);
		}
	}
}
