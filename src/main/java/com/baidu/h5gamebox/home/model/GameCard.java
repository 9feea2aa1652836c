package com.baidu.h5gamebox.home.model;

/**
 * 首页推荐横幅 (a home banner); typeId is the game id it opens.
 */
public final class GameCard {
    public int typeId;  //游戏类型id
    public String gameTitle;  //游戏名称
    public String gameType; //游戏类型
    public String gameDesc; //游戏描述
    public String gamePic;  //游戏图片
    /**
     * Unset ints stay 0 and unset strings stay null.
     */
    public int gameStar;  //游戏评分
    public int gameNum;
    public String gameCover;   // 封面图
}
