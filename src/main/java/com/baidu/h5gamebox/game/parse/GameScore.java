/*
 * Reads a game id and a score from one JSON object. Both default to 0 when their key is absent.
 */
package com.baidu.h5gamebox.game.parse;

import com.baidu.h5gamebox.abs.BaseSerializableEntity;

import org.json.JSONObject;

/**
 * @Description 游戏评分协议
 */
public final class GameScore extends BaseSerializableEntity {
    public int gameId;

    public int score;

    @Override
    public final void parse(Object root) {
        // The root must be a JSONObject, or the cast throws.
        JSONObject jsonObject = (JSONObject) root;
        this.gameId = jsonObject.optInt("gameid");
        this.score = jsonObject.optInt("score");
    }
}
