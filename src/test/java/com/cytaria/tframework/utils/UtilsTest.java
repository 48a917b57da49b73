/*
 * Calls Utils' static checks and parsers directly with fixed inputs and asserts the expected
 * result or fallback for each; the tests share no state.
 */
package com.cytaria.tframework.utils;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;

/** The checks and parsing screens rest on: empty input, phone numbers, numbers and dates from the server. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void emptyMeansNullOrBlank() {
        assertTrue(Utils.isEmpty(null));
        assertTrue(Utils.isEmpty(""));
        // A string of spaces only counts as empty.
        assertTrue(Utils.isEmpty("  "));
        // Surrounding spaces around a letter do not make it empty.
        assertFalse(Utils.isEmpty(" a "));
    }

    @Test
    public void phoneIsElevenDigitsStartingWith13To19() {
        assertTrue(Utils.isPhoneNumberValid("13800138000"));
        assertTrue(Utils.isPhoneNumberValid("19912345678"));
        // A second digit of 2 falls outside 3 to 9, so this is rejected.
        assertFalse(Utils.isPhoneNumberValid("12800138000"));
        // Ten digits, one short, so it is rejected.
        assertFalse(Utils.isPhoneNumberValid("1380013800"));
        assertFalse(Utils.isPhoneNumberValid("1380013800a"));
        assertFalse(Utils.isPhoneNumberValid(null));
    }

    @Test
    public void numbersFallBackToTheDefault() {
        // The leading space does not stop the parse.
        assertEquals(42, Utils.tryParseInteger(" 42", -1));
        // A decimal is not an integer, so the default -1 comes back.
        assertEquals(-1, Utils.tryParseInteger("4.2", -1));
        assertEquals(-1, Utils.tryParseInteger(null, -1));
        assertEquals(30.5, Utils.tryParseDouble("30.5", 0), 0);
        assertEquals(0, Utils.tryParseDouble("", 0), 0);
    }

    @Test
    public void datesInTheServersFormsOrNull() throws Exception {
        // The expected Date values are built with the full pattern, seconds included.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        assertEquals(f.parse("2016-03-05 10:20:30"), Utils.tryParseDate("2016-03-05 10:20:30"));
        // Without seconds, the time reads as :00.
        assertEquals(f.parse("2016-03-05 10:20:00"), Utils.tryParseDate("2016-03-05 10:20"));
        // A date alone reads as midnight.
        assertEquals(f.parse("2016-03-05 00:00:00"), Utils.tryParseDate("2016-03-05"));
        assertNull(Utils.tryParseDate("yesterday"));
        assertNull(Utils.tryParseDate(null));
    }
}
