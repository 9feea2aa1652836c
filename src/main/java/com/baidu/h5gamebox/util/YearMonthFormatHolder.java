package com.baidu.h5gamebox.util;

import java.text.SimpleDateFormat;

/**
 * Per-thread SimpleDateFormat; four-digit year, dash, two-digit month.
 */
final class YearMonthFormatHolder extends ThreadLocal
{
    @Override
    protected final Object initialValue()
    {
        return new SimpleDateFormat("yyyy-MM");
    }

}
