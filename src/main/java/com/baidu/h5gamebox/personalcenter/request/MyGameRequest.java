/*
 * Requests the user's game list and parses the body into a GameArrayResponse, which both
 * GameAdapter and GameListAdapter consume.
 */
package com.baidu.h5gamebox.personalcenter.request;

import android.content.Context;

import com.baidu.h5gamebox.network.BaseRequest;
import com.baidu.h5gamebox.personalcenter.response.GameArrayResponse;

import org.json.JSONException;

public final class MyGameRequest extends BaseRequest {

    private MyGameRequest(Context context) {
        super(context, "http://api.gamehub.example/user/mygame");
    }

    /**
     * Parses the same way as FavoriteRequest: the body is read as a JSON array of game objects.
     */
    @Override
    protected final Object parseBody(Object obj) throws JSONException {
        GameArrayResponse gameArrayResponse = new GameArrayResponse();
        gameArrayResponse.fillFromJson(obj);
        return gameArrayResponse;
    }

    public static MyGameRequest create(Context context) {
        return new MyGameRequest(context);
    }
}
