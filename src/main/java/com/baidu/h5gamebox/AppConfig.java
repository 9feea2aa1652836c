/*
 * Keeps the application context and the "appconfig" shared preferences in static fields, refilled
 * each time the constructor runs; AppContext constructs it once at startup.
 */
package com.baidu.h5gamebox;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppConfig
{
  private static Context appContext;
  private static SharedPreferences.Editor editor;
  private static SharedPreferences prefs;
  private static final StorageType storage = StorageType.preference;

  public AppConfig(Context context)
  {
    appContext = context;
    prefs = appContext.getSharedPreferences("appconfig", 0);
    editor = prefs.edit();
  }
}
