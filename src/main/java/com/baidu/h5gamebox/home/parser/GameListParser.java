/*
 * Turns a JSON array of game objects into GameItem instances and appends them, in array order, to
 * the public items list.
 */
package com.baidu.h5gamebox.home.parser;

import com.baidu.h5gamebox.abs.BaseSerializableEntity;
import com.baidu.h5gamebox.home.model.GameItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GameListParser extends BaseSerializableEntity {
  public List items = new ArrayList();

  /**
   * The argument must be a JSONArray, or the cast fails. A non-object element makes getJSONObject
   * throw JSONException, and the list is never cleared, so repeated calls accumulate items.
   */
  public final void parse(Object object) throws JSONException {
    JSONArray array = (JSONArray)object;
    for (int i = 0; i < array.length(); i++) {
      JSONObject js = array.getJSONObject(i);
      GameItem item = new GameItem();
      item.parseJson(js);
      items.add(item);
    }
  }
}
