package com.baidu.h5gamebox.abs;

import java.io.Serializable;

/**
 * 可序列化实体
 */
public abstract class BaseSerializableEntity implements Serializable {

}
