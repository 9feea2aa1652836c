/*
 * Plain data for one row of the personal center game list, filled by GameListAdapter and read by
 * GameItemHolder.
 */
package com.baidu.h5gamebox.personalcenter.model;

import com.baidu.h5gamebox.abs.BaseSerializable;

public final class GameInfo extends BaseSerializable {
    public int gameId;
    public int playCount;
    public long score;
    public String iconUrl;
    public String title;
    public String subtitle;
    public int rating;
}
