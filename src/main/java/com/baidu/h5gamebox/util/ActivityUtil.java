/*
 * Starts an activity by class, adding each name/value pair as a string extra, and then sets the
 * slide-in transition. The Activity overload always sets the transition. The Context overload sets
 * it only when the context is itself an Activity.
 */
package com.baidu.h5gamebox.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.baidu.h5gamebox.R;

import org.apache.http.message.BasicNameValuePair;

public final class ActivityUtil
{

    /**
     * 启动制定的Activity，同时传递参数
     * 
     * @param activity
     *            上下文环境
     * @param targetActivity
     *            目标Activity
     * @param params
     *            参数
     */
    public static void startActivityWithExtras(Activity activity,
            Class targetActivity, BasicNameValuePair... params)
    {
        Intent intent = new Intent();
        intent.setClass(activity, targetActivity);
        // Each pair becomes one string extra keyed by its name. A name that repeats keeps the last
        // value, since a later putExtra replaces an earlier one. With no pairs, the intent has no
        // extras.
        for (int i = 0; i < params.length; i++)
        {
            intent.putExtra(params[i].getName(), params[i].getValue());
        }
        activity.startActivity(intent);
        // The transition is set right after startActivity so that it applies to this launch.
        activity.overridePendingTransition(R.anim.activity_right_side_combine,
                R.anim.activity_none_combine);
    }

    public static void startActivityWithExtras(Context ctx,
            Class targetActivity, BasicNameValuePair... params)
    {
        Intent intent = new Intent();
        intent.setClass(ctx, targetActivity);
        for (int i = 0; i < params.length; i++)
        {
            intent.putExtra(params[i].getName(), params[i].getValue());
        }
        ctx.startActivity(intent);
        // Only an Activity has overridePendingTransition, so any other context starts the activity
        // with the default animation.
        if (ctx instanceof Activity)
            ((Activity) ctx).overridePendingTransition(
                    R.anim.activity_right_side_combine,
                    R.anim.activity_none_combine);
    }

}
