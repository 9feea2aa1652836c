/*
 * Pages through the game list for the search screen. createRequest builds a GameListRequest from
 * the page index plus the current keyword and topic. parseList converts each GameItem of a
 * GameArrayResponse into a GameSummary, and hasMore compares the result size against a page of 20.
 */
package com.baidu.h5gamebox.find.adapter;

import android.content.Context;

import com.baidu.h5gamebox.abs.ItemViewFactory;
import com.baidu.h5gamebox.abs.PagedAdapter;
import com.baidu.h5gamebox.find.request.GameListRequest;
import com.baidu.h5gamebox.home.model.GameItem;
import com.baidu.h5gamebox.home.model.GameSummary;
import com.baidu.h5gamebox.home.view2.GameItemHolder;
import com.baidu.h5gamebox.network.Requester;
import com.baidu.h5gamebox.personalcenter.response.GameArrayResponse;

import java.util.ArrayList;
import java.util.List;

public final class GameListAdapter extends PagedAdapter {

    private String keyword = null;
    /**
     * topicId stays 0 here, which GameListRequest treats as no topic filter.
     */
    private int topicId = 0;

    public GameListAdapter(Context context) {
        super(context);
    }

    @Override
    public final Requester createRequest(int pageIndex) {
        return GameListRequest.create(context, pageIndex, topicId, keyword);
    }

    @Override
    public final ItemViewFactory createViewHolder() {
        return new GameItemHolder();
    }

    /**
     * Takes effect on the next createRequest, so callers refresh afterwards, as
     * FindGameFragment.onSearch does.
     */
    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    @Override
    public final List parseList(Object result) {
        GameArrayResponse response = (GameArrayResponse) result;

        // Builds a new list rather than returning response.games, converting each element, so the
        // item count is unchanged.
        List<GameSummary> games = new ArrayList<GameSummary>();
        for (int i = 0; i < response.games.size(); i++) {
            games.add(GameSummary.from((GameItem) response.games.get(i)));
        }
        return games;
    }


    @Override
    public final boolean hasMore(Object result) {
        GameArrayResponse response = (GameArrayResponse) result;
        // true once the response is missing or shorter than a full page of 20
        if (response == null || response.games.size() < 20) {
            return true;
        }
        return false;
    }
}
