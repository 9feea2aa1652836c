/*
 * Home-page fragment whose paged recommendation list loads lazily. onCreate builds the controller
 * and the adapter and wires them together. initViews, which runs later, attaches the controller to
 * the inflated container. The first request happens only when the fragment becomes visible with an
 * empty adapter.
 */
package com.baidu.h5gamebox.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.AbsFragment;
import com.baidu.h5gamebox.abs.ListPageController;
import com.baidu.h5gamebox.home.adapter.RecommendAdapter;

/**
 * 首页
 */
public class IndexFragment extends AbsFragment {

    /** 列表容器 **/
    private ViewGroup container;

    /** 最基础的加载器 **/
    private ListPageController loader;

    /** 列表适配器 **/
    private RecommendAdapter adapter;

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_index, container, false);
    }

    @Override
    protected final void initViews(View rootView) {
        container = (ViewGroup) rootView.findViewById(R.id.container);
        loader.attachToWithLoading(container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loader = new ListPageController(getActivity());
        loader.finishRefreshing();
        adapter = new RecommendAdapter(getActivity());
        adapter.setListener(this);
        loader.setAdapter(adapter);
        loader.setItemSpacing((int) getResources().getDimension(R.dimen.item_space));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 等到可见的时候再加载
        if (isVisibleToUser && adapter != null && adapter.getCount() == 0) {
            loader.reload();
        }
    }

}
