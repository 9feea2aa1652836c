package com.baidu.h5gamebox.abs;

import java.io.Serializable;

/**
 * 基础数据类型
 */
public abstract class BaseSerializable implements Serializable{

}
