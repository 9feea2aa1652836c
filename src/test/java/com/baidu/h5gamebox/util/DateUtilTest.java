/*
 * Checks how DateUtil.formatRelativeTime words a time by its age. Recent times show in minutes,
 * near days show as words or counts, and older times show as a plain date. A second test checks
 * that "yesterday" follows calendar days in the default time zone.
 */
package com.baidu.h5gamebox.util;

import static org.junit.Assert.assertEquals;

import com.baidu.h5gamebox.AppTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Messages and pay records show their time through these relative-time rules. */
@RunWith(AppTestRunner.class)
public class DateUtilTest {
    /**
     * The constant is a long, so products such as 30 * DAY (2,592,000,000) are computed in long.
     * That value is above the int limit of 2,147,483,647.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Test
    public void todayInMinutesThenDaysInWordsThenTheDate() {
        long now = System.currentTimeMillis();
        // Even a time with no age reads as one minute ago, not zero.
        assertEquals("1分钟前", DateUtil.formatRelativeTime(now));
        assertEquals("前天", DateUtil.formatRelativeTime(now - 2 * DAY));
        assertEquals("5天前", DateUtil.formatRelativeTime(now - 5 * DAY));
        long old = now - 30 * DAY;
        // At 30 days the text becomes the date as yyyy-MM-dd in the default zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(old)), DateUtil.formatRelativeTime(old));
    }

    @Test
    public void yesterdayIsCountedInLocalDays() throws InterruptedException {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is set before the thread starts, so Calendar.getInstance inside the
        // thread uses Shanghai time.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        String[] shown = new String[2];
        // a new thread, whose date format takes the zone
        Thread thread = new Thread(() -> {
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DATE, -1);
            // 00:01 and 23:59 are the two ends of yesterday. Both must read "昨天", which shows the
            // day is counted on the local calendar, not in 24-hour blocks from now.
            yesterday.set(Calendar.HOUR_OF_DAY, 0);
            yesterday.set(Calendar.MINUTE, 1);
            shown[0] = DateUtil.formatRelativeTime(yesterday.getTimeInMillis());
            yesterday.set(Calendar.HOUR_OF_DAY, 23);
            yesterday.set(Calendar.MINUTE, 59);
            shown[1] = DateUtil.formatRelativeTime(yesterday.getTimeInMillis());
        });
        thread.start();
        thread.join();
        // The zone is restored before the asserts run, so a failed assert does not leave Shanghai
        // as the default for later tests.
        TimeZone.setDefault(zone);
        assertEquals("昨天", shown[0]);
        assertEquals("昨天", shown[1]);
    }
}
