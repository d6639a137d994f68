/*
 * Formats, shifts and subtracts date-time strings. getTime and getTestTime format through a shared
 * SimpleDateFormat under a lock, while getOldDateByDay and getTimeDifferenceInMillis build their
 * own format on each call and need no lock.
 */
package com.rallafen.mall.common.utils;

import com.rallafen.mall.common.constant.BaseCommonConstants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具
 */
public class TimeUtils {

    public static final SimpleDateFormat TEST_DATE_FORMAT = BaseCommonConstants.TEST_DATE_FORMAT;

    private static final String DAY_PATTERN = "yyyy-MM-dd";
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String getTime(long timeInMillis, SimpleDateFormat dateFormat) {
        // SimpleDateFormat keeps mutable state and is not thread-safe, so callers sharing one
        // instance, such as TEST_DATE_FORMAT, are serialized on it.
        synchronized (dateFormat) {
            return dateFormat.format(new Date(timeInMillis));
        }
    }

    /**
     * 当前时间，格式同 TEST_DATE_FORMAT
     */
    public static String getTestTime() {
        return getTime(System.currentTimeMillis(), TEST_DATE_FORMAT);
    }

    /**
     * date（yyyy-MM-dd）往后 day 天的日期，格式不变；无法解析时原样返回
     */
    public static String getOldDateByDay(String date, int day) {
        SimpleDateFormat format = new SimpleDateFormat(DAY_PATTERN, Locale.CHINA);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            // Calendar.add rolls over month and year, and a negative day moves backwards: adding 3
            // to the 30th of a 31-day month gives the 2nd of the next month.
            calendar.add(Calendar.DAY_OF_MONTH, day);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * end 减 start 的毫秒数。两者都是 "yyyy-MM-dd HH:mm:ss"，日期与时间之间可有多个空格
     * （TEST_DATE_FORMAT 用两个）；任一无法解析时返回 0
     */
    public static long getTimeDifferenceInMillis(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN, Locale.CHINA);
        try {
            // Null input throws NullPointerException in normalize and also yields 0. An end
            // earlier than start gives a negative result: 10:00:00 to 09:59:30 on the same day is
            // -30000.
            return format.parse(normalize(end)).getTime() - format.parse(normalize(start)).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    private static String normalize(String time) {
        return time.trim().replaceAll("\\s+", " ");
    }

    /**
     * 毫秒转 "mm:ss"，如 125000 -> "02:05"
     */
    public static String convertMillisToMMSS(long millis) {
        // Minutes are not capped at 59 and partial seconds are dropped: 3725999 ms is 3725 s,
        // giving "62:05".
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
