package com.baidu.h5gamebox.setting.model;

import com.baidu.h5gamebox.abs.BaseSerializable;

/**
 * 推送消息对象
 */
public final class NotificationItem extends BaseSerializable {

    public long id;// 消息id

    public String type;// 类型

    public long typeId;// 类型id

    public String avatar;// 头像

    public String subject;// 标题

    public String message;// 内容

    /**
     * Stored in milliseconds; the parser converts from the server's seconds.
     */
    public long dateline;// 时间（毫秒）
}
