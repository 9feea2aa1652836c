/*
 * Flat game record whose one factory, fromBrief, copies the fields of a GameBrief into a new
 * instance. Callers read and write the public fields directly.
 */
package com.baidu.h5gamebox.game.model;

/**
 * @Description 游戏信息业务模型
 */
public final class GameInfo {
    public int gameId;//游戏id

    public String title;//游戏名称

    public String type;//游戏类型

    public String desc;//游戏描述

    public String pic;//游戏图片

    public int star;//游戏评级

    public int num;//游戏人数

    public String typeName;

    /**
     * Always returns a new instance. A null brief gives one with ints at 0 and strings at null
     * instead of throwing. Otherwise each field is copied by reference from the brief.
     */
    public static GameInfo fromBrief(GameBrief brief) {
        GameInfo info = new GameInfo();
        if (brief != null) {
            info.gameId = brief.gameId;
            info.title = brief.title;
            info.type = brief.type;
            info.desc = brief.desc;
            info.pic = brief.pic;
            info.star = brief.star;
            info.num = brief.num;
            // typeName is filled from the brief's type field, so after this copy both fields hold
            // the same string.
            info.typeName = brief.type;
        }
        return info;
    }
}
