package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the Umeng push SDK's UMessage: one push, read from its JSON
 * {"display_type":"notification"|"custom","builder_id":0,"title":"..","text":"..","custom":"..",
 * "extra":{"key":"value"}}. A "custom" push is passed through to the app, not shown.
 */
public class UMessage {

    public String display_type;
    public int builder_id;
    public String title;
    public String text;
    public String custom;
    public Map<String, String> extra = new HashMap<String, String>();

    public UMessage(JSONObject json) throws JSONException {
        display_type = json.optString("display_type", "notification");
        builder_id = json.optInt("builder_id");
        title = json.optString("title", null);
        text = json.optString("text", null);
        custom = json.optString("custom", null);
        JSONObject map = json.optJSONObject("extra");
        if (map != null) {
            for (Iterator<String> keys = map.keys(); keys.hasNext();) {
                String key = keys.next();
                extra.put(key, map.getString(key));
            }
        }
    }
}
