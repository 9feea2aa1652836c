package com.baidu.h5gamebox.personalcenter.adapter;

import android.content.Context;

import com.baidu.h5gamebox.abs.ItemViewFactory;
import com.baidu.h5gamebox.abs.PagedAdapter;
import com.baidu.h5gamebox.network.Requester;
import com.baidu.h5gamebox.personalcenter.request.MyGameRequest;
import com.baidu.h5gamebox.personalcenter.response.GameListResponse;
import com.baidu.h5gamebox.personalcenter.view.GameItemHolder;

import java.util.List;

public final class GameListAdapter extends PagedAdapter {

    public GameListAdapter(Context context) {
        super(context);
    }

    @Override
    public final boolean hasMore(Object result) {
        return true;
    }

    @Override
    public final List parseList(Object result) {
        return ((GameListResponse) result).games;
    }

    @Override
    public final ItemViewFactory createViewHolder() {
        return new GameItemHolder();
    }

    @Override
    public final Requester createRequest(int page) {
        return MyGameRequest.create(context);
    }
}
