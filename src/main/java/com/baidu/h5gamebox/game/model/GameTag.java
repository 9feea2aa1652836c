/*
 * Plain holder for a tag's numeric id, name and value, with public fields and no behaviour.
 */
package com.baidu.h5gamebox.game.model;

/**
 * 游戏标签模型
 */
public final class GameTag {
    public int tagId;

    public String tagName;

    public String tagValue;
}
