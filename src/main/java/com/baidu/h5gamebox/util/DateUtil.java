/*
 * Keeps per-thread date formatters and turns a millisecond timestamp into a Chinese relative-time
 * label measured from now. A time on today's calendar date is shown in minutes or hours. Any other
 * time is compared by local day numbers and shown as 昨天, 前天, N天前 or a yyyy-MM-dd date.
 */
package com.baidu.h5gamebox.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public final class DateUtil
{
    private static Calendar calendar = Calendar.getInstance();
    private static Pattern datePattern = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");
    /**
     * Each ThreadLocal gives every thread its own SimpleDateFormat from the matching holder class.
     * A single SimpleDateFormat instance is not thread-safe.
     */
    private static final ThreadLocal dateTimeFormat = new DateTimeSecFormatHolder();

    /**
     * 标准时间格式化
     */
    private static final ThreadLocal dateFormat = new IsoDateFormatHolder();
    private static final ThreadLocal dottedDateFormat = new DottedDateFormatHolder();
    private static final ThreadLocal yearMonthFormat = new YearMonthFormatHolder();
    private static final ThreadLocal compactDateTimeFormat = new CompactDateTimeFormatHolder();

    private static final ThreadLocal dayFormat = new DayFormatHolder();

    private static final ThreadLocal hourMinuteFormat = new HourMinuteFormatHolder();
    private static final ThreadLocal dateHourMinuteFormat = new DateHourMinuteFormatHolder();
    private static final ThreadLocal dottedDateHourMinuteFormat = new DottedDateHourMinuteFormatHolder();
    private static final ThreadLocal chineseMonthDayFormat = new ChineseMonthDayFormatHolder();
    private static final ThreadLocal chineseDateTimeFormat = new ChineseDateTimeFormatHolder();
    private static final ThreadLocal monthDayFormat = new MonthDayFormatHolder();
    private static final ThreadLocal chineseMonthDayPaddedFormat = new ChineseMonthDayPaddedFormatHolder();
    private static List items = new ArrayList();

    public static String formatRelativeTime(long argTimestamp)
    {
        // 毫秒值
        Date d = new Date(argTimestamp);
        Calendar c = Calendar.getInstance();
        String strOutput;
        SimpleDateFormat sdf = (SimpleDateFormat) dateFormat.get();
        // Decides "same day" by comparing the yyyy-MM-dd text of now and of the timestamp.
        if (sdf.format(c.getTime()).equals(sdf.format(d)))
        { // 时间的年月日，都一样
            int iHours = (int) ((c.getTimeInMillis() - d.getTime()) / (1000 * 60 * 60)); // 期间的小时数
            // Elapsed time under one hour is shown in whole minutes, never below 1. For example,
            // 30 seconds gives 0 minutes, which is raised to "1分钟前". A later time on the same day
            // also truncates to 0 or fewer hours and shows "1分钟前".
            if (iHours <= 0)
            {
                long minute = Math.max(
                        (c.getTimeInMillis() - d.getTime()) / (1000 * 60L), 1);
                strOutput = minute + "分钟前";
            } else
                strOutput = iHours + "小时前";
        } else
        { // 时间的年月日不一样
            // Adds the zone offset to each UTC value and divides by 86,400,000, giving local day
            // numbers. Their difference counts local midnights passed; for example, 23:00
            // yesterday to 01:00 today gives 1.
            long dTimestamp = (d.getTime() + c.getTimeZone().getOffset(d.getTime())) / (1000 * 60 * 60 * 24);
            int iDays = (int) ((c.getTimeInMillis() + c.getTimeZone().getOffset(c.getTimeInMillis()))
                    / (1000 * 60 * 60 * 24) - dTimestamp); // 期间的天数
            // Equal day numbers fall back to the same minute/hour wording as the same-date branch.
            if (iDays == 0)
            {
                int iHours = (int) ((c.getTimeInMillis() - d.getTime()) / (1000 * 60 * 60)); // 期间的小时数
                if (iHours <= 0)
                {
                    long minute = Math.max(
                            (c.getTimeInMillis() - d.getTime())
                                    / (1000 * 60L), 1);
                    strOutput = minute + "分钟前";
                } else
                    strOutput = iHours + "小时前";
            } else if (iDays == 1)
            {
                // 1 day gives 昨天 and 2 days gives 前天. 3 to 10 days gives N天前, and more than 10
                // gives the yyyy-MM-dd date. A negative count, meaning a later day, gives an empty
                // string.
                strOutput = "昨天";
            } else if (iDays == 2)
            {
                strOutput = "前天";
            } else if (iDays > 2 && iDays <= 10)
            { // 最近几天
                strOutput = iDays + "天前";
            } else if (iDays > 10)
            { // 具体时间
                SimpleDateFormat s = (SimpleDateFormat) dateFormat.get();
                strOutput = s.format(d);
            } else
                strOutput = "";
        }
        return strOutput;
    }
}
