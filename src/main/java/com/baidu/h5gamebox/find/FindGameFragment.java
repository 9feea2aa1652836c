/*
 * Runs the game search screen. A SearchView feeds keywords into a GameListAdapter shown through a
 * ListPageController, and a header view's text serves as the hint or empty message. onSearch
 * stores the query in the adapter, refreshes it and toggles the keyboard, while onLoaded picks the
 * header text from whether a keyword is set. A static flag shared by every instance decides
 * whether the search input takes focus when the fragment becomes visible to the user.
 */
package com.baidu.h5gamebox.find;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.AbsFragment;
import com.baidu.h5gamebox.abs.DataLoadedListener;
import com.baidu.h5gamebox.abs.ListPageController;
import com.baidu.h5gamebox.find.adapter.GameListAdapter;
import com.baidu.h5gamebox.find.view.LayoutFrameView;
import com.baidu.h5gamebox.view.SearchListener;
import com.baidu.h5gamebox.view.SearchView;

/**
 * 发现游戏界面的Fragment，包含搜索框和游戏列表
 */
public class FindGameFragment extends AbsFragment implements DataLoadedListener, SearchListener {

    private ViewGroup container;
    private SearchView searchView;
    private GameListAdapter gameAdapter;
    private ListPageController listController;
    private TextView emptyHint;

    /**
     * Static, so one value covers every instance of this fragment; only setUserVisibleHint reads
     * it.
     */
    private static boolean hintShown = false;

    public static void setHintShown(boolean shown) {
        hintShown = shown;
    }

    public static boolean isHintShown() {
        return hintShown;
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup group) {
        return inflater.inflate(R.layout.fragment_game_list, group, false);
    }

    @Override
    protected final void initViews(View contentView) {
        container = (ViewGroup) contentView.findViewById(R.id.container);
        searchView = (SearchView) contentView.findViewById(R.id.search_view);
        searchView.setListener(this);
        //ListPageController
        listController = new ListPageController(getActivity());
        listController.finishRefreshing();
        //添加Header
        LayoutFrameView headerView = new LayoutFrameView(getActivity());
        // The hint view lives inside the list header, so onLoaded changes text shown at the top of
        // the list.
        emptyHint = (TextView) headerView.findViewById(R.id.empty_text);
        listController.addHeader(headerView);
        //设置ItemSpacing
        listController.setItemSpacing((int) getResources().getDimension(R.dimen.game_f_body_margin));
        //Adapter
        gameAdapter = new GameListAdapter(getActivity());
        gameAdapter.setListener(this);
        // This adapter is bound with the fragment itself as a second argument, unlike the
        // setAdapter call on the payment list.
        listController.bindAdapter(gameAdapter, this);

        listController.attachTo(container);
    }

    @Override
    public final void onSearch() {
        gameAdapter.setKeyword(searchView.getQuery());
        gameAdapter.refresh();
        searchView.toggleKeyboard();
    }

    @Override
    public final void onLoaded() {
        // A null or empty keyword shows the search hint; any keyword shows the empty-result text.
        if (!TextUtils.isEmpty(gameAdapter.getKeyword())) {
            emptyHint.setText(R.string.search_result_empty);
        } else {
            emptyHint.setText(R.string.search_hint);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // ViewPager can call this before initViews has run, when searchView is still null, so the
        // null check avoids a crash.
        if (isVisibleToUser && searchView != null && hintShown) {
            searchView.focusInput();
        }
    }
}
