/*
 * Reads one game-detail JSON object into public fields through parse, which overwrites every
 * scalar field and appends to the images list. The list is created in the constructor and never
 * cleared, so each parse call adds its entries after any earlier ones. No key is required: missing
 * keys take the org.json opt defaults.
 */
package com.baidu.h5gamebox.game.parse;

import com.baidu.h5gamebox.abs.BaseSerializableEntity;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * @Description 游戏详情协议
 */
public final class GameDetail extends BaseSerializableEntity {
    /**
     * Every field falls back to the optInt or optString default (0 or "") when its key is missing.
     */
    public int gameId;

    public String title;

    public int open;

    public String type;

    public String desc;

    public String pic;

    public int star;

    public String url;

    public ArrayList images;

    public String cover;

    public int playNum;

    public int isFav;

    public int score;

    /**
     * images must exist before parse, because parse only appends to it.
     */
    public GameDetail() {
        this.images = new ArrayList();
    }

    @Override
    public final void parse(Object root) {
        JSONObject jsonObject = (JSONObject) root;
        this.gameId = jsonObject.optInt("gameid");
        this.title = jsonObject.optString("gametitle");
        this.open = jsonObject.optInt("gameopen");
        this.type = jsonObject.optString("gametype");
        this.desc = jsonObject.optString("gamedesc");
        this.pic = jsonObject.optString("gamepic");
        this.star = jsonObject.optInt("gamestar");
        // The regex matches any run of whitespace, including spaces inside the string, so "a b\n"
        // becomes "ab", not just a trimmed value.
        this.url = jsonObject.optString("gameurl").replaceAll("\\s*", "");
        // optString yields "" rather than null for a missing key. Splitting "" gives a one-element
        // array holding "", so images then gets one empty entry. "x.jpg,y.jpg" gives two entries.
        String images = jsonObject.optString("gameimgs");
        if (images != null) {
            String[] imgUrls = images.split(",");
            if (imgUrls != null) {
                for (int i = 0; i < imgUrls.length; i++) {
                    this.images.add(imgUrls[i]);
                }
            }
        }
        this.cover = jsonObject.optString("gamecover");
        this.playNum = jsonObject.optInt("playnum");
        this.isFav = jsonObject.optInt("isfav");
        this.score = jsonObject.optInt("score");
    }
}
