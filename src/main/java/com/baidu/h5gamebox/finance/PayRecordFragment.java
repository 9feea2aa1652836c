/*
 * Shows the payment records as a paged list. The layout's container view receives a
 * ListPageController, whose adapter is a PayRecordAdapter with this fragment registered as its
 * listener.
 */
package com.baidu.h5gamebox.finance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.h5gamebox.R;
import com.baidu.h5gamebox.abs.AbsFragment;
import com.baidu.h5gamebox.abs.ListPageController;
import com.baidu.h5gamebox.finance.adapter.PayRecordAdapter;

public class PayRecordFragment extends AbsFragment {

    private ViewGroup container;
    private ListPageController listController;
    private PayRecordAdapter adapter;

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup group) {
        // Passing false keeps the inflated view out of group, which only supplies layout
        // parameters; the base fragment places the returned view.
        return inflater.inflate(R.layout.fragment_with_list, group, false);
    }

    @Override
    protected final void initViews(View contentView) {
        container = (ViewGroup) contentView.findViewById(R.id.container);
        listController = new ListPageController(getActivity());
        adapter = new PayRecordAdapter(getActivity());
        adapter.setListener(this);
        listController.setAdapter(adapter);
        listController.attachTo(container);
    }
}
