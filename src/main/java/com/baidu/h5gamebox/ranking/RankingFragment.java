/*
 * Shows the ranking screen. It inflates a layout and hosts, inside that layout's container, a
 * ListPageController that pages through RankingAdapter items.
 */
package com.baidu.h5gamebox.ranking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.AbsFragment;
import com.baidu.h5gamebox.abs.ListPageController;
import com.baidu.h5gamebox.ranking.adapter.RankingAdapter;

public class RankingFragment extends AbsFragment {
    private ViewGroup container;
    private ListPageController listHelper;
    private RankingAdapter adapter;

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot set to false, the view is returned unattached for the caller to place.
        return inflater.inflate(R.layout.ranking_fragment, container, false);
    }

    @Override
    protected final void initViews(View view) {
        this.container = (ViewGroup) view.findViewById(R.id.container);
        this.listHelper = new ListPageController(getActivity());
        this.listHelper.finishRefreshing();
        this.adapter = new RankingAdapter(getActivity());
        // Registers the fragment as the adapter's listener before the adapter is handed to the
        // controller.
        this.adapter.setListener(this);
        this.listHelper.setAdapter(this.adapter);
        this.listHelper.attachTo(this.container);
        // getDimension returns pixels as a float, and the int cast truncates, so 12.75 px becomes
        // 12.
        this.listHelper.setItemSpacing((int) getResources().getDimension(R.dimen.game_list_item_spacing));
    }
}
