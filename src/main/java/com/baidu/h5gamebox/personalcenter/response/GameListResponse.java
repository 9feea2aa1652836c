/*
 * Holds a games list that starts empty and has no parsing of its own.
 */
package com.baidu.h5gamebox.personalcenter.response;

import com.baidu.h5gamebox.abs.BaseSerializableEntity;

import java.util.ArrayList;
import java.util.List;

public final class GameListResponse extends BaseSerializableEntity {
    public List games = new ArrayList();
}
