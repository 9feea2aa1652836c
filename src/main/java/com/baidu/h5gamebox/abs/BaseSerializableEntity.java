/*
 * Serializable base entity whose parse hook does nothing unless a subclass overrides it.
 */
package com.baidu.h5gamebox.abs;

import java.io.Serializable;

import org.json.JSONException;

/**
 * 可序列化实体
 */
public abstract class BaseSerializableEntity implements Serializable {

	public void parse(Object o) throws JSONException {
	}

}
