/*
 * Builds half-hour time slots labelled "HH:mm~HH:mm" and filters them against an allowed window by
 * comparing the text of each end. The labels are zero-padded 24-hour times, so String.compareTo
 * orders them the same way as the clock, and isTimeInRange relies on that.
 */
package com.syrizo.fanmiaoshopmall.mvp.util;

import com.syrizo.fanmiaoshopmall.mvp.model.TimeItemBean;

import java.util.ArrayList;
import java.util.List;

public class TimeUtil {

    /**
     * Produces 47 slots, all marked false, from 00:00~00:30 to 23:00~23:30. The 48th slot,
     * 23:30~00:00, is skipped by the check below.
     */
    public static List<TimeItemBean> generateTimeItems() {//00：00 - 23：30
        List<TimeItemBean> timeItems = new ArrayList<>();
        for (int hour = 0; hour < 24; hour++) {
            for (int minute = 0; minute < 60; minute += 30) { // 每半小时
                String startTime = String.format("%02d", hour);
                String startMinute = String.format("%02d", minute);
                // For minute 30, (30+30)/60 adds one hour and (30+30)%60 gives 00, so 09:30 ends
                // at 10:00. The % 24 turns hour 24 into 00.
                String endTime = String.format("%02d", (hour + (minute + 30) / 60) % 24);
                String endMinute = String.format("%02d", (minute + 30) % 60);
                String timeRange = startTime + ":" + startMinute + "~" + endTime + ":" + endMinute;
                if (!timeRange.equals("23:30~00:00")) {
                    timeItems.add(new TimeItemBean(startTime + ":" + startMinute + "~" + endTime + ":" + endMinute,false));                }
            }
        }
        return timeItems;
    }

    public static List<TimeItemBean> getTime( String time) {
        List<TimeItemBean> allTimes = new ArrayList<>();
        String[] ranges = time.split(",");
        for (int i = 0; i < ranges.length; i++) {
            String[] t = ranges[i].split("~");
            for (int j = 0; j < t.length; j++) {
                String[] t2 = t[j].split(":");
                for (int k = j + 1; k < t2.length; k++) {

                }
            }
        }

        return allTimes;
    }

    /**
     * Keeps a slot only when both its start and its end fall inside the window, ends included.
     * Example with a 09:00 to 12:00 window: 11:30~12:00 stays and 12:00~12:30 is dropped. Each
     * label must contain "~", or times[1] throws.
     */
    public static List<TimeItemBean> filterTimeRanges(List<TimeItemBean> timeRanges, String timeIncludeStart, String timeIncludeEnd) {
        List<TimeItemBean> filteredTimeRanges = new ArrayList<>();

        for (TimeItemBean timeRange : timeRanges) {
            String[] times = timeRange.getTime().split("~");
            String startTime = times[0].trim();
            String endTime = times[1].trim();

            boolean isInTimeRange = isTimeInRange(startTime, timeIncludeStart, timeIncludeEnd) &&
                    isTimeInRange(endTime, timeIncludeStart, timeIncludeEnd);

            if (isInTimeRange) {
                filteredTimeRanges.add(timeRange);
            }
        }

        return filteredTimeRanges;
    }

    /**
     * When start is not before end, the window wraps past midnight and a time passes if it is at
     * or after start, or at or before end. With 22:00 to 02:00, 23:00 and 01:30 pass and 12:00
     * does not. Equal start and end also take this branch, so 08:00 to 08:00 accepts every time.
     */
    private static boolean isTimeInRange(String time, String startTime, String endTime) {
        if (startTime.compareTo(endTime) < 0) { // 非跨越00:00
            return time.compareTo(startTime) >= 0 && time.compareTo(endTime) <= 0;
        } else { // 跨越00:00
            return time.compareTo(startTime) >= 0 || time.compareTo(endTime) <= 0;
        }
    }
}
