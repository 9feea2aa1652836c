/*
 * Holds three GameInfo slots as public fields and has no logic of its own.
 */
package com.baidu.h5gamebox.game.model;

/**
 * @Description 三款游戏信息
 */
public final class FeaturedGames {
    public GameInfo first;

    public GameInfo second;

    public GameInfo third;

}
