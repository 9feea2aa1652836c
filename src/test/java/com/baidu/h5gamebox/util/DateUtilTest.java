package com.baidu.h5gamebox.util;

import static org.junit.Assert.assertEquals;

import com.baidu.h5gamebox.AppTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Messages and pay records show their time through these relative-time rules. */
@RunWith(AppTestRunner.class)
public class DateUtilTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Test
    public void todayInMinutesThenDaysInWordsThenTheDate() {
        long now = System.currentTimeMillis();
        assertEquals("1分钟前", DateUtil.formatRelativeTime(now));
        assertEquals("前天", DateUtil.formatRelativeTime(now - 2 * DAY));
        assertEquals("5天前", DateUtil.formatRelativeTime(now - 5 * DAY));
        long old = now - 30 * DAY;
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(old)), DateUtil.formatRelativeTime(old));
    }
}
