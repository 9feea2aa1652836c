/*
 * Loads the user's games through MyGameRequest like GameAdapter, but copies each GameItem into a
 * GameInfo. It renders the rows with the personal center GameItemHolder, which binds GameInfo
 * fields and opens the game's detail screen on click.
 */
package com.baidu.h5gamebox.personalcenter.adapter;

import android.content.Context;

import com.baidu.h5gamebox.abs.ItemViewFactory;
import com.baidu.h5gamebox.abs.PagedAdapter;
import com.baidu.h5gamebox.home.model.GameItem;
import com.baidu.h5gamebox.network.Requester;
import com.baidu.h5gamebox.personalcenter.model.GameInfo;
import com.baidu.h5gamebox.personalcenter.request.MyGameRequest;
import com.baidu.h5gamebox.personalcenter.response.GameArrayResponse;
import com.baidu.h5gamebox.personalcenter.view.GameItemHolder;

import java.util.ArrayList;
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
        // Assumes result is the GameArrayResponse built by MyGameRequest.parseBody, and the cast
        // fails on any other type.
        List games = ((GameArrayResponse) result).games;
        List list = new ArrayList();
        for (int i = 0; i < games.size(); i++) {
            GameItem item = (GameItem) games.get(i);
            // Six fields are copied under new names; for example, gameStar becomes rating and
            // gameNum becomes playCount. Subtitle stays null, so the holder hides that line.
            GameInfo info = new GameInfo();
            info.gameId = item.gameId;
            info.title = item.gameTitle;
            info.iconUrl = item.gamePic;
            info.rating = item.gameStar;
            info.playCount = item.gameNum;
            info.score = item.score;
            list.add(info);
        }
        return list;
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
