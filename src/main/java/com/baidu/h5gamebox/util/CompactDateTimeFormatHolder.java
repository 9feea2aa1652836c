/*
 * Gives each thread its own SimpleDateFormat for the digits-only "yyyyMMddHHmmss", built lazily.
 */
package com.baidu.h5gamebox.util;

import java.text.SimpleDateFormat;

final class CompactDateTimeFormatHolder extends ThreadLocal
{
    @Override
    protected final Object initialValue()
    {
        return new SimpleDateFormat("yyyyMMddHHmmss");
    }

}
