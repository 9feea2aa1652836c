/*
 * Requests the game ranking and parses the response into a RankingResponse for RankingAdapter.
 */
package com.baidu.h5gamebox.ranking.request;

import android.content.Context;

import com.baidu.h5gamebox.network.BaseRequest;
import com.baidu.h5gamebox.ranking.response.RankingResponse;

import org.json.JSONException;

public final class RankingRequest extends BaseRequest {

    private RankingRequest(Context context) {
        super(context, "http://api.gamehub.example/games/displayorder");
    }

    /**
     * Unlike the personal center requests, the body here is a JSON object, and RankingResponse
     * reads its array from inside it.
     */
    @Override
    protected final Object parseBody(Object obj) throws JSONException {
        RankingResponse response = new RankingResponse();
        response.fillFromJson(obj);
        return response;
    }

    public static RankingRequest create(Context context) {
        return new RankingRequest(context);
    }
}
