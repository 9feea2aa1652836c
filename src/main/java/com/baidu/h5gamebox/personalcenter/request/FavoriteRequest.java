/*
 * Requests the user's favorite games and parses the response body into a GameArrayResponse, which
 * FavoriteAdapter turns into list items.
 */
package com.baidu.h5gamebox.personalcenter.request;

import android.content.Context;

import com.baidu.h5gamebox.network.BaseRequest;
import com.baidu.h5gamebox.personalcenter.response.GameArrayResponse;

import org.json.JSONException;

public final class FavoriteRequest extends BaseRequest {

    private FavoriteRequest(Context context) {
        super(context, "http://api.gamehub.example/user/myfavorite");
    }

    /**
     * Hands the body to fillFromJson, which reads it as a JSON array and parses one GameItem per
     * element.
     */
    @Override
    protected final Object parseBody(Object obj) throws JSONException {
        GameArrayResponse gameArrayResponse = new GameArrayResponse();
        gameArrayResponse.fillFromJson(obj);
        return gameArrayResponse;
    }

    public static FavoriteRequest create(Context context) {
        return new FavoriteRequest(context);
    }
}
