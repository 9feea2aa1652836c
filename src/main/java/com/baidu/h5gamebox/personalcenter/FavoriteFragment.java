/*
 * Favorites tab of the personal center. It inflates the shared game-list layout and wraps a
 * FavoriteAdapter, which reports item events to this fragment, in a ListPageController. It then
 * attaches the controller to the layout's content container once. Unlike RecentFragment and
 * ScoreFragment it has no visibility hook, so nothing reattaches the list later.
 */
package com.baidu.h5gamebox.personalcenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.AbsFragment;
import com.baidu.h5gamebox.abs.ListPageController;
import com.baidu.h5gamebox.personalcenter.adapter.FavoriteAdapter;

public class FavoriteFragment extends AbsFragment
{
	private ViewGroup container;
	private ListPageController listController;
	private FavoriteAdapter favoriteAdapter;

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
		favoriteAdapter = new FavoriteAdapter(
				getActivity());
		favoriteAdapter.setListener(this);
		listController.setAdapter(favoriteAdapter);
		listController.attachTo(container);
		// getDimension returns the spacing in pixels as a float, and the cast drops the fraction.
		listController.setItemSpacing((int) getResources().getDimension(R.dimen.play_dp_10));
	}
}
