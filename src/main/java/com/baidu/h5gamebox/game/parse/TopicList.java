/*
 * Converts a JSON array of topic objects into TopicInfo entries appended to topics, one per
 * element and in order. The list is created once, and repeated parse calls keep adding to it.
 */
package com.baidu.h5gamebox.game.parse;

import com.baidu.h5gamebox.abs.BaseSerializableEntity;
import com.baidu.h5gamebox.game.model.TopicInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专题列表协议数据流
 */
public final class TopicList extends BaseSerializableEntity {
    public List topics;

    public TopicList() {
        this.topics = new ArrayList();
    }

    @Override
    public final void parse(Object root) throws JSONException {
        // A root that is not a JSONArray fails the cast.
        JSONArray jsonArray = (JSONArray) root;
        for (int j = 0; j < jsonArray.length(); j++) {
            // A non-object element makes getJSONObject throw JSONException. Topics parsed before
            // it remain in the list.
            JSONObject item = jsonArray.getJSONObject(j);
            TopicInfo topicInfo = new TopicInfo();
            topicInfo.topicId = item.optInt("topicid");
            topicInfo.topicName = item.optString("topicname");
            topicInfo.topicImg = item.optString("topicimg");
            this.topics.add(topicInfo);
        }
    }
}
