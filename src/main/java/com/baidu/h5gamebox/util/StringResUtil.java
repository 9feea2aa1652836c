/*
 * Reads string resources, either by id or by a resource name looked up in the app's own package.
 */
package com.baidu.h5gamebox.util;

import android.content.Context;

public final class StringResUtil
{

    public static String getString2(Context context, int id)
    {
        return context.getResources().getString(id);
    }

    /**
     * 从资源文件上读取一个string
     */
    public static String getStringByName(Context ctx, String resId)
    {
        // getIdentifier returns 0 for an unknown name. So a null context, an unknown name or any
        // failed lookup all give an empty string.
        int id = (ctx == null) ? 0 : ctx.getResources().getIdentifier(resId,
                "string", ctx.getPackageName());
        String result = "";
        try
        {
            if (id > 0)
            {
                result = ctx.getResources().getString(id);
            }
        }
        catch (Exception e)
        {
        }
        return result;
    }

}
