/*
 * Checks DateUtils parsing and formatting, the timestamp overload, and the relative wording used
 * for post ages.
 */
package com.cytaria.tframework.utils;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

/** Formats of message times, order times and the "how long ago" of posts. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void formatsDatesAndSecondTimestamps() {
        Date d = DateUtils.parseDate("2016-03-05 10:20:30", "yyyy-MM-dd HH:mm:ss");
        assertEquals("2016-03-05", DateUtils.format(d, "yyyy-MM-dd"));
        // The long overload takes seconds, so dividing getTime() by 1000 formats the same instant
        // as the parsed date.
        assertEquals("2016-03-05 10:20:30", DateUtils.format(d.getTime() / 1000, "yyyy-MM-dd HH:mm:ss"));
        // A null date formats to an empty string, and text that does not match the pattern parses
        // to null.
        assertEquals("", DateUtils.format((Date) null, "yyyy-MM-dd"));
        assertNull(DateUtils.parseDate("05/03/2016", "yyyy-MM-dd"));
    }

    @Test
    public void friendlyTimeByAge() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", DateUtils.formatFriendly(new Date(now - 10 * 1000L)));
        // The extra second keeps each age just past a whole unit, so the expected count is exact.
        assertEquals("5分钟前", DateUtils.formatFriendly(new Date(now - 5 * 60 * 1000L - 1000)));
        assertEquals("3小时前", DateUtils.formatFriendly(new Date(now - 3 * 3600 * 1000L - 1000)));
        assertEquals("2天前", DateUtils.formatFriendly(new Date(now - 2 * 86400 * 1000L - 1000)));
        // Older dates fall back to the plain date.
        Date old = DateUtils.parseDate("2015-01-02", "yyyy-MM-dd");
        assertEquals("2015-01-02", DateUtils.formatFriendly(old));
        assertEquals("", DateUtils.formatFriendly(null));
    }
}
