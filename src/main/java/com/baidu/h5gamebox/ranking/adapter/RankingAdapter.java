/*
 * Feeds the ranking list. It builds a RankingRequest, converts the GameItem entries of the
 * resulting RankingResponse into GameSummary items, and renders them with the home GameItemHolder.
 */
package com.baidu.h5gamebox.ranking.adapter;

import android.content.Context;

import com.baidu.h5gamebox.abs.ItemViewFactory;
import com.baidu.h5gamebox.abs.PagedAdapter;
import com.baidu.h5gamebox.home.model.GameItem;
import com.baidu.h5gamebox.home.model.GameSummary;
import com.baidu.h5gamebox.home.view2.GameItemHolder;
import com.baidu.h5gamebox.network.Requester;
import com.baidu.h5gamebox.ranking.request.RankingRequest;
import com.baidu.h5gamebox.ranking.response.RankingResponse;

import java.util.ArrayList;
import java.util.List;

public final class RankingAdapter extends PagedAdapter {

    public RankingAdapter(Context context) {
        super(context);
    }

    @Override
    public final boolean hasMore(Object object) {
        return true;
    }

    @Override
    public final List parseList(Object object) {
        // The cast assumes object is the RankingResponse built by RankingRequest.parseBody.
        RankingResponse response = (RankingResponse) object;
        List arrayList = new ArrayList();
        // Makes one GameSummary per GameItem in server order, so an empty games list gives an
        // empty result.
        for (int i = 0; i < response.games.size(); i++) {
            arrayList.add(GameSummary.from((GameItem) response.games.get(i)));
        }
        return arrayList;
    }

    @Override
    public final ItemViewFactory createViewHolder() {
        return new GameItemHolder();
    }

    @Override
    public final Requester createRequest(int pageIndex) {
        return RankingRequest.create(this.context);
    }
}
