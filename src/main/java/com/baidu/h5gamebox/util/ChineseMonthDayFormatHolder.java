/*
 * Gives each thread its own SimpleDateFormat for the unpadded "M月d日", built lazily.
 */
package com.baidu.h5gamebox.util;

import java.text.SimpleDateFormat;

final class ChineseMonthDayFormatHolder extends ThreadLocal
{
    @Override
    protected final Object initialValue()
    {
        return new SimpleDateFormat("M月d日");
    }

}
