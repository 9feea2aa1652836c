/*
 * Builds the game-list query. Page size 20 and the page index are always sent, topic and keyword
 * only when set, and the JSON body becomes a GameArrayResponse.
 */
package com.baidu.h5gamebox.find.request;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.h5gamebox.network.BaseRequest;
import com.baidu.h5gamebox.personalcenter.response.GameArrayResponse;

import org.json.JSONException;

public final class GameListRequest extends BaseRequest {

    private GameListRequest(Context context, int pageIndex, int topicId, String keyword) {
        super(context, "http://api.gamebox.example/games/list");
        addParam("pagecount", 20);
        addParam("page", pageIndex);
        // A topicId of 0 or below omits topicid, e.g. the 0 that GameListAdapter keeps sends no
        // topic.
        if (topicId > 0) {
            addParam("topicid", topicId);
        }
        // A null or empty keyword sends no kword parameter at all.
        if (!TextUtils.isEmpty(keyword)) {
            addParam("kword", keyword);
        }
    }

    public static GameListRequest create(Context context, int pageIndex, int topicId, String keyword) {
        return new GameListRequest(context, pageIndex, topicId, keyword);
    }

    @Override
    protected final Object parseBody(Object jsonBody) throws JSONException {
        GameArrayResponse response = new GameArrayResponse();
        response.fillFromJson(jsonBody);
        return response;
    }
}
