/*
 * Supplies the paged home feed to PagedAdapter. It builds a RecommendRequest per page, uses
 * GameBannerHolder for every row, and turns each GameListParser response into GameCard items. Only
 * entries marked as games reach the list.
 */
package com.baidu.h5gamebox.home.adapter;

import android.content.Context;

import com.baidu.h5gamebox.abs.ItemViewFactory;
import com.baidu.h5gamebox.abs.PagedAdapter;
import com.baidu.h5gamebox.home.api.RecommendRequest;
import com.baidu.h5gamebox.home.model.GameCard;
import com.baidu.h5gamebox.home.model.GameItem;
import com.baidu.h5gamebox.home.parser.GameListParser;
import com.baidu.h5gamebox.home.view2.GameBannerHolder;
import com.baidu.h5gamebox.network.Requester;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐数据适配器
 * 
 */
public final class RecommendAdapter extends PagedAdapter {

    public RecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public final Requester createRequest(int page) {
        return RecommendRequest.create(context, page);
    }

    @Override
    public final ItemViewFactory createViewHolder() {
        return new GameBannerHolder();
    }

    @Override
    public final boolean hasMore(Object response) {
        GameListParser parser = (GameListParser) response;
        return parser == null || parser.items.size() < 20;
    }

    @Override
    public final List parseList(Object response) {
        GameListParser parser = (GameListParser) response;
        List<GameCard> result = new ArrayList<GameCard>();
        List<GameItem> list = parser.items;
        for (int i = 0; i < list.size(); i++) {
            GameItem origin = list.get(i);
            if ("game".equals(origin.typeName))  {
                GameCard card = new GameCard();
                // card.typeId is the id that GameBannerHolder later passes to
                // GameInfoActivity.start when the banner is tapped.
                card.typeId = origin.typeId;
                card.gameTitle = origin.gameTitle;
                card.gameType = origin.gameType;
                card.gameDesc = origin.gameDesc;
                card.gamePic = origin.gamePic;
                card.gameStar = origin.gameStar;
                card.gameNum = origin.gameNum;
                card.gameCover = origin.gameCover;
                result.add(card);
            }
        }
        return result;
    }

}
