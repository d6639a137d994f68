/*
 * Covers three TimeUtils helpers: the millisecond difference between two formatted times, mm:ss
 * rendering of a countdown, and adding whole days to a yyyy-MM-dd date.
 */
package com.rallafen.mall.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pay countdown and the eight-day delivery picker rest on these rules. */
@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {

    @Test
    public void payCountdownIsTimeoutMinusNowAcrossBothSeparators() {
        // Formats a fixed instant with the test format, then expects exactly the sixty seconds
        // added to reach the second timestamp.
        String now = TimeUtils.getTime(1_800_000_000_000L, TimeUtils.TEST_DATE_FORMAT);
        assertEquals(60_000L, TimeUtils.getTimeDifferenceInMillis(now, TimeUtils.getTime(1_800_000_060_000L, TimeUtils.TEST_DATE_FORMAT)));
        // The first argument has two spaces between date and time and the second has one, yet both
        // parse; a null end time yields 0 instead of an exception.
        assertEquals(15 * 60_000L, TimeUtils.getTimeDifferenceInMillis("2026-12-17  10:00:00", "2026-12-17 10:15:00"));
        assertEquals(-60_000L, TimeUtils.getTimeDifferenceInMillis("2026-12-17  10:01:00", "2026-12-17 10:00:00"));
        assertEquals(0, TimeUtils.getTimeDifferenceInMillis("2026-12-17  10:00:00", null));
    }

    @Test
    public void countdownShowsMinutesAndSeconds() {
        // Only whole seconds count: 125000 ms is 2 min 5 s, and 999 ms truncates to 00:00.
        assertEquals("02:05", TimeUtils.convertMillisToMMSS(125_000));
        assertEquals("15:00", TimeUtils.convertMillisToMMSS(900_000));
        assertEquals("00:00", TimeUtils.convertMillisToMMSS(999));
    }

    @Test
    public void deliveryDaysRollOverMonthAndYear() {
        // Covers a leap day, a year rollover and a zero offset.
        assertEquals("2024-02-29", TimeUtils.getOldDateByDay("2024-02-28", 1));
        assertEquals("2027-01-03", TimeUtils.getOldDateByDay("2026-12-27", 7));
        assertEquals("2026-12-17", TimeUtils.getOldDateByDay("2026-12-17", 0));
    }
}
