/*
 * Maps small integer screen codes to activity classes and starts the matching activity, copying
 * each entry of the caller's bundle into the intent as extras. A null bundle stands for code 1,
 * the main screen. It also reads and sets the app-wide loaded flag in AppContext, which
 * NavigationReceiver and LoadingActivity use to decide how to route.
 */
package com.baidu.h5gamebox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.baidu.h5gamebox.common.WebViewActivity;
import com.baidu.h5gamebox.game.GameInfoActivity;
import com.baidu.h5gamebox.game.GameTopicListActivity;

public final class ActivityRouter
{
   /**
    * Keys are the "UI" codes carried in bundles; get returns null for any code not listed here.
    */
   private static SparseArray activityMap = new SparseArray();
   static
   {
       activityMap.append(1, MainActivity.class);
       activityMap.append(2, WebViewActivity.class);
       activityMap.append(3, GameInfoActivity.class);
       activityMap.append(4, GameTopicListActivity.class);
   }

   public static void launch(Context context, Bundle bundle)
   {
      Bundle params = bundle;
      
      if (params == null)
      {
         params = new Bundle();
         params.putInt("UI", 1);
      }
      
      Intent intent = new Intent();
      // Bundle.getInt returns 0 when "UI" is absent, and 0 has no entry in the map.
      intent.setClass(context, (Class) activityMap.get(params.getInt("UI")));
      
      copyExtras(params, intent);
      
      // NEW_TASK is needed because callers pass a receiver or application context, not only
      // activities.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
   }

   private static void copyExtras(Bundle params, Intent intent)
   {
      for (String key : params.keySet())
      {
         Object value = params.get(key);
         
         // Strings, Integers and Booleans keep their types. Any other value, such as a nested
         // Bundle, is stored as its toString, and a null value as an empty string. The "UI" key
         // itself is copied along with the rest.
         if (value instanceof String)
            intent.putExtra(key, new String(value.toString()));
         else if (value instanceof Integer)
            intent.putExtra(key, Integer.valueOf(value.toString()));
         else if (value instanceof Boolean)
            intent.putExtra(key, Boolean.valueOf(value.toString()));
         else
            intent.putExtra(key, value != null ? value.toString() : "");
      }
   }

   public static boolean isAppLoaded(Context context)
   {
      return ((AppContext)context.getApplicationContext()).isMainLoaded();
   }

   public static void markAppLoaded(Context context)
   {
      ((AppContext)context.getApplicationContext()).markMainLoaded();
   }

}
