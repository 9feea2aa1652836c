/*
 * Supplies the paging hooks for the payment-record list: each page request is a PayRecordRequest,
 * each row is drawn by a new PayRecordViewHolder, and a parsed PayRecordList yields its records
 * list.
 */
package com.baidu.h5gamebox.finance.adapter;

import android.content.Context;

import com.baidu.h5gamebox.abs.ItemViewFactory;
import com.baidu.h5gamebox.abs.PagedAdapter;
import com.baidu.h5gamebox.finance.holder.PayRecordViewHolder;
import com.baidu.h5gamebox.finance.request.PayRecordRequest;
import com.baidu.h5gamebox.finance.response.PayRecordList;
import com.baidu.h5gamebox.network.Requester;

import java.util.List;

public final class PayRecordAdapter extends PagedAdapter {

    public PayRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public final Requester createRequest(int pageIndex) {
        // pageIndex is not passed on, so every page issues the same request.
        return PayRecordRequest.create(context);
    }

    @Override
    public final ItemViewFactory createViewHolder() {
        return new PayRecordViewHolder();
    }

    @Override
    public final List parseList(Object result) {
        PayRecordList response = (PayRecordList) result;
        return response.records;
    }

    @Override
    public final boolean hasMore(Object result) {
        // Reports more data for every result, whatever its size.
        return true;
    }
}
