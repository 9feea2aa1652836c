/*
 * Turns a JSON array of notifications into NotificationItem objects, kept in items in array order.
 */
package com.baidu.h5gamebox.setting.parser;

import com.baidu.h5gamebox.abs.BaseSerializableEntity;
import com.baidu.h5gamebox.setting.model.NotificationItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统消息列表解析
 */
public final class NotificationListParser extends BaseSerializableEntity {

    public List items = new ArrayList();

    public final void parse(Object body) throws JSONException {
        // The body must be a JSONArray; an empty array leaves items empty.
        JSONArray array = (JSONArray) body;
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            NotificationItem item = new NotificationItem();
            // Missing keys do not throw: optLong gives 0 and optString gives an empty string.
            item.id = json.optLong("id");
            item.type = json.optString("type");
            item.typeId = json.optLong("typeid");
            item.avatar = json.optString("avatar");
            item.subject = json.optString("subject");
            item.message = json.optString("message");
            // Multiplies the value by 1000 to get milliseconds; for example, 1500 becomes 1500000.
            item.dateline = json.optLong("dateline") * 1000L;
            items.add(item);
        }
    }

}
