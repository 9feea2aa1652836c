/*
 * Gives each thread its own SimpleDateFormat for the zero-padded "MM月dd日", built lazily.
 */
package com.baidu.h5gamebox.util;

import java.text.SimpleDateFormat;

final class ChineseMonthDayPaddedFormatHolder extends ThreadLocal
{
    @Override
    protected final Object initialValue()
    {
        return new SimpleDateFormat("MM月dd日");
    }

}
