/*
 * Request for one page of the home recommendation feed with a fixed page size. parseBody hands the
 * body to a GameListParser and returns that parser as the response object the adapter consumes.
 */
package com.baidu.h5gamebox.home.api;

import android.content.Context;

import com.baidu.h5gamebox.home.parser.GameListParser;
import com.baidu.h5gamebox.network.BaseRequest;

import org.json.JSONException;

/**
 * 首页数据
 */
public final class RecommendRequest extends BaseRequest {

    /**
     * The constructor is private, so instances come only from create.
     */
    private RecommendRequest(Context context, int page) {
        super(context, "http://api.gamehub.example/app/recommend");
        addParam("page", page);
        // The page size of 20 here is the same 20 that RecommendAdapter.hasMore compares against.
        addParam("count", 20);
    }

    public static RecommendRequest create(Context context, int page) {
        return new RecommendRequest(context, page);
    }

    @Override
    protected final Object parseBody(Object obj) throws JSONException {
        GameListParser parser = new GameListParser();
        parser.parse(obj);
        return parser;
    }

}
