/*
 * Topic record with id, name and image fields. TopicList.parse creates one per array element and
 * fills it.
 */
package com.baidu.h5gamebox.game.model;

import com.baidu.h5gamebox.abs.BaseSerializable;

/**
 * @Description 话题
 */
public final class TopicInfo extends BaseSerializable {
    public int topicId;

    public String topicName;

    public String topicImg;
}
