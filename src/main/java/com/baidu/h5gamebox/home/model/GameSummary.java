/*
 * Lighter copy of a GameItem that keeps its id, title, type, description, picture, star and count
 * fields. It is built only through the static factory from.
 */
package com.baidu.h5gamebox.home.model;

public final class GameSummary {
  public int gameId;
  public String gameTitle;

  public String gameType;
  public String gameDesc; //游戏描述
  public String gamePic;  //游戏图片
  public int gameStar;
  public int gameNum;
  public String typeName; //游戏类型名
  public int typeId;

  /**
   * Copies nine fields into a new object and leaves out gameCover and score. A null item throws
   * NullPointerException on the first read.
   */
  public static GameSummary from(GameItem item) {
    GameSummary entry = new GameSummary();
    entry.gameId = item.gameId;
    entry.gameTitle = item.gameTitle;
    entry.gameType = item.gameType;
    entry.gameDesc = item.gameDesc;
    entry.gamePic = item.gamePic;
    entry.gameStar = item.gameStar;
    entry.gameNum = item.gameNum;
    entry.typeName = item.typeName;
    entry.typeId = item.typeId;
    return entry;
  }
}
