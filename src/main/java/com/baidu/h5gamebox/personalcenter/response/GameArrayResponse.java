/*
 * Turns a JSON array of game objects into a list of GameItem entries, each parsed by
 * GameItem.parseJson.
 */
package com.baidu.h5gamebox.personalcenter.response;

import com.baidu.h5gamebox.abs.BaseSerializableEntity;
import com.baidu.h5gamebox.home.model.GameItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GameArrayResponse extends BaseSerializableEntity {
    public List games = new ArrayList();

    public final void fillFromJson(Object body) throws JSONException {
        // The body must be the array itself, not an object that wraps it, and a non-object element
        // makes getJSONObject throw JSONException.
        JSONArray jsonArray = (JSONArray) body;
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject json = jsonArray.getJSONObject(i);
            GameItem gameItem = new GameItem();
            gameItem.parseJson(json);
            // Entries are appended, so a second call on the same instance adds them again.
            this.games.add(gameItem);
        }
    }
}
