/*
 * Holds one game record read from a JSON object, including a cover image and a score. Each field
 * is filled only by parseJson, and GameSummary copies most of these fields.
 */
package com.baidu.h5gamebox.home.model;

import com.baidu.h5gamebox.abs.BaseSerializable;

import org.json.JSONObject;

public final class GameItem extends BaseSerializable {
  public int gameId;  //游戏id
  public String gameTitle;  //游戏名称
  public String gameType; //游戏类型
  public String gameDesc; //游戏描述
  public String gamePic;  //游戏图片
  public int gameStar;  //游戏评分
  public int gameNum;
  public String typeName; //游戏类型名称
  public int typeId;  //游戏类型id
  public String gameCover;   // 封面图
  public int score;   // 成绩 (user/mygame)

  /**
   * Uses optInt and optString, so a missing key leaves 0 or an empty string instead of throwing.
   * The type name comes from key "type", while gameType comes from "gametype".
   */
  public final void parseJson(JSONObject object) {
    gameId = object.optInt("gameid");
    gameTitle = object.optString("gametitle");
    gameType = object.optString("gametype");
    gameDesc = object.optString("gamedesc");
    gamePic = object.optString("gamepic");
    gameStar = object.optInt("gamestar");
    gameNum = object.optInt("gamenum");
    typeName = object.optString("type");
    typeId = object.optInt("typeid");
    gameCover = object.optString("gamecover");
    score = object.optInt("score");
  }
}
