/*
 * Inflates the time picker layout, builds a WheelMain over it with a start date and compares the
 * yyyy-MM-dd text from getTime. JudgeDate.isDate is checked separately against real calendar
 * dates.
 */
package com.cytaria.tframework.view.iosdialog.wheel.wheelview;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.cytaria.bo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The booking date wheel: the time it gives back, and the date check the booking screen makes. */
@RunWith(RobolectricTestRunner.class)
public class WheelMainTest {

    /**
     * Each call builds a fresh view and wheel, so the tests share nothing; m is zero-based.
     */
    private WheelMain wheel(int y, int m, int d) {
        View v = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.tf_iosdialog_timepicker, null);
        WheelMain w = new WheelMain(v);
        w.initDateTimePicker(y, m, d);
        return w;
    }

    @Test
    public void givesThePickedDayWithZeroBasedMonth() {
        // Month index 2 gives "03"; 2016 is a leap year, so 29 February is kept.
        assertEquals("2016-03-05", wheel(2016, 2, 5).getTime());
        assertEquals("2016-02-29", wheel(2016, 1, 29).getTime());
    }

    @Test
    public void dayStaysInsideTheMonth() {
        // 2015 is not a leap year, so day 30 of February is capped to 28.
        assertEquals("2015-02-28", wheel(2015, 1, 30).getTime());
    }

    @Test
    public void isDateIsStrict() {
        assertTrue(JudgeDate.isDate("2016-02-29", "yyyy-MM-dd"));
        assertFalse(JudgeDate.isDate("2015-02-29", "yyyy-MM-dd"));
        // Trailing characters after a valid date are rejected.
        assertFalse(JudgeDate.isDate("2016-02-01x", "yyyy-MM-dd"));
    }
}
