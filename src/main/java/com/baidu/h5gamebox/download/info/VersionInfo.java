/*
 * Holds the version data returned by the version check and fills it from a JSON object.
 */
package com.baidu.h5gamebox.download.info;

import com.baidu.h5gamebox.abs.BaseSerializableEntity;

import org.json.JSONObject;

public final class VersionInfo extends BaseSerializableEntity {
    public String pageName;
    public int version;
    public long pubDate;
    public long size;
    public int status;
    public int gameVersion;
    public String versionName;
    public String title;
    public String downUrl;
    public String info;
    public String picUrl;
    public String gamePage;
    public String gameUrl;
    public String gameName;
    public String gameVersionName;

    /**
     * body must be a JSONObject or the cast throws ClassCastException. The opt calls do not throw
     * on missing keys: missing strings become empty and missing numbers become 0. Several keys
     * differ from the field names, such as litpic into picUrl, gamever into gameVersion and
     * gamevername into gameVersionName.
     */
    public final void parseJson(Object body) {
        JSONObject jsonData = (JSONObject) body;
        this.pageName = jsonData.optString("pagename");
        this.version = jsonData.optInt("version");
        this.title = jsonData.optString("title");
        this.pubDate = jsonData.optLong("pubdate");
        this.downUrl = jsonData.optString("downurl");
        this.size = jsonData.optLong("size");
        this.picUrl = jsonData.optString("litpic");
        this.info = jsonData.optString("info");
        this.status = jsonData.optInt("status");
        this.versionName = jsonData.optString("versionname");
        this.gamePage = jsonData.optString("gamepage");
        this.gameVersion = jsonData.optInt("gamever");
        this.gameUrl = jsonData.optString("gameurl");
        this.gameName = jsonData.optString("gamename");
        this.gameVersionName = jsonData.optString("gamevername");
    }
}
