/*
 * Supplies a paged list of the user's games from MyGameRequest. It converts each GameItem in the
 * parsed GameArrayResponse into a GameSummary and renders it with the home GameItemHolder.
 */
package com.baidu.h5gamebox.personalcenter.adapter;

import android.content.Context;

import com.baidu.h5gamebox.abs.ItemViewFactory;
import com.baidu.h5gamebox.abs.PagedAdapter;
import com.baidu.h5gamebox.home.model.GameItem;
import com.baidu.h5gamebox.home.model.GameSummary;
import com.baidu.h5gamebox.home.view2.GameItemHolder;
import com.baidu.h5gamebox.network.Requester;
import com.baidu.h5gamebox.personalcenter.request.MyGameRequest;
import com.baidu.h5gamebox.personalcenter.response.GameArrayResponse;

import java.util.ArrayList;
import java.util.List;

public final class GameAdapter extends PagedAdapter {

    public GameAdapter(Context context) {
        super(context);
    }

    @Override
    public final boolean hasMore(Object result) {
        return true;
    }

    @Override
    public final List parseList(Object result) {
        // Assumes result is the GameArrayResponse that MyGameRequest.parseBody returns, and the
        // cast fails on any other type.
        GameArrayResponse gameArrayResponse = (GameArrayResponse) result;
        List arrayList = new ArrayList();
        // Builds one GameSummary per GameItem in server order, so an empty games array yields an
        // empty list.
        for (int i = 0; i < gameArrayResponse.games.size(); i++) {
            arrayList.add(GameSummary.from((GameItem) gameArrayResponse.games.get(i)));
        }
        return arrayList;
    }

    @Override
    public final ItemViewFactory createViewHolder() {
        return new GameItemHolder();
    }

    /**
     * Each call builds a fresh MyGameRequest bound to the adapter's context.
     */
    @Override
    public final Requester createRequest(int page) {
        return MyGameRequest.create(context);
    }
}
