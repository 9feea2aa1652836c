package com.baidu.h5gamebox.game.model;

/**
 * 游戏列表项 (a row of games/list)
 */
public final class GameBrief {
    /**
     * Unset fields stay null or 0; readers must allow for both.
     */
    public int gameId;//游戏id

    public String title;//游戏名称

    public String type;//游戏类型

    public String desc;//游戏描述

    public String pic;//游戏图片

    public int star;//游戏评级

    public int num;//游戏人数

    public String typeName;//类型名称
}
