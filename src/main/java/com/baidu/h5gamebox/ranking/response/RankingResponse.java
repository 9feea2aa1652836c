/*
 * Parses the ranking body, a JSON object whose "hot" key holds an array of game objects, into
 * GameItem entries.
 */
package com.baidu.h5gamebox.ranking.response;

import com.baidu.h5gamebox.abs.BaseSerializableEntity;
import com.baidu.h5gamebox.home.model.GameItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RankingResponse extends BaseSerializableEntity {
    public List games = new ArrayList();

    public final void fillFromJson(Object json) throws JSONException {
        // Only the "hot" array is read. Each element is parsed by GameItem.parseJson and appended
        // in array order, and a non-object element makes getJSONObject throw JSONException.
        JSONArray jSONArray = ((JSONObject) json).optJSONArray("hot");
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            GameItem gameItem = new GameItem();
            gameItem.parseJson(jSONObject);
            this.games.add(gameItem);
        }
    }
}
