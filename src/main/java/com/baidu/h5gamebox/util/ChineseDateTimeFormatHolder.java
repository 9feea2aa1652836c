/*
 * Gives each thread its own SimpleDateFormat for "yyyy年MM月dd日  HH点mm分", built on first use.
 */
package com.baidu.h5gamebox.util;

import java.text.SimpleDateFormat;

final class ChineseDateTimeFormatHolder extends ThreadLocal
{
    @Override
    protected final Object initialValue()
    {
        return new SimpleDateFormat("yyyy年MM月dd日  HH点mm分");
    }

}
