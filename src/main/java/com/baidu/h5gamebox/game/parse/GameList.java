/*
 * Turns a JSON array of game objects into GameBrief instances appended to games, in array order.
 * One parse call walks the whole array. Calling parse again adds to the same list.
 */
package com.baidu.h5gamebox.game.parse;

import com.baidu.h5gamebox.abs.BaseSerializableEntity;
import com.baidu.h5gamebox.game.model.GameBrief;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏列表协议
 */
public final class GameList extends BaseSerializableEntity {
    public List games;

    public GameList() {
        this.games = new ArrayList();
    }

    @Override
    public final void parse(Object root) throws JSONException {
        // Throws ClassCastException if the root passed in is not a JSONArray.
        JSONArray jsonArray = (JSONArray) root;
        for (int j = 0; j < jsonArray.length(); j++) {
            // getJSONObject throws JSONException for a non-object element. Parsing then stops, and
            // the briefs already added stay in games.
            JSONObject item = jsonArray.getJSONObject(j);
            GameBrief gameBrief = new GameBrief();
            // Each key is read with opt, so a missing key leaves 0 or "" rather than failing.
            gameBrief.gameId = item.optInt("gameid");
            gameBrief.title = item.optString("gametitle");
            gameBrief.type = item.optString("gametype");
            gameBrief.desc = item.optString("gamedesc");
            gameBrief.pic = item.optString("gamepic");
            gameBrief.star = item.optInt("gamestar");
            gameBrief.num = item.optInt("gamenum");
            gameBrief.typeName = item.optString("typename");
            this.games.add(gameBrief);
        }
    }
}
