/*
 * Builds half-hour time slot labels a user can pick from, such as "09:00~09:30", and narrows them
 * to a window. filterTimeRanges keeps a slot only if isTimeInRange accepts both its start and its
 * end.
 */
package com.syrizo.fanmiaoshopmall.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述：时间段
 */
public class TimeItemBean {

    @SerializedName("time")
    private String time;
    @SerializedName("isSelect")
    private boolean isSelect;

    public TimeItemBean(String time, boolean isSelect) {
        this.time = time;
        this.isSelect = isSelect;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    // 生成半小时间隔的时间项列表
    public static List<TimeItemBean> generateTimeItems() {
        // Yields 47 slots: 24 hours times two half-hours, minus the one that would wrap past
        // midnight.
        List<TimeItemBean> timeItems = new ArrayList<>();
        for (int hour = 0; hour < 24; hour++) {
            for (int minute = 0; minute < 60; minute += 30) {
                //结束时间
                int endHour = (hour + (minute + 30) / 60) % 24;
                // With endHour above, minute 30 carries one hour: hour 9 and minute 30 give 10 and
                // 0, so the label is "09:30~10:00".
                int endMinute = (minute + 30) % 60;
                String startTime = String.format("%02d:%02d~%02d:%02d", hour, minute, endHour, endMinute);
                //跳过跨天的最后一段
                if(!startTime.equals("23:30~00:00")){
                    timeItems.add(new TimeItemBean(startTime, false));
                }



            }
        }
        return timeItems;
    }

    // 过滤特定时间范围的数据
    public static List<TimeItemBean> filterTimeRanges(List<TimeItemBean> timeItems, String start, String end) {
        List<TimeItemBean> filteredTimeItems = new ArrayList<>();
        for (TimeItemBean item : timeItems) {
            // Expects the "HH:mm~HH:mm" form built above; a label without a tilde throws
            // ArrayIndexOutOfBoundsException at index 1.
            String[] timeRange = item.getTime().split("~");
            String startTime = timeRange[0].trim();
            String endTime = timeRange[1].trim();
            if (isTimeInRange(startTime, start, end) && isTimeInRange(endTime, start, end)) {
                filteredTimeItems.add(item);
            }
        }
        return filteredTimeItems;
    }


    // 检查时间是否在特定范围内
    private static boolean isTimeInRange(String time, String start, String end) {
        // String comparison orders correctly only for zero-padded HH:mm. When start >= end the
        // window crosses midnight: 22:00 to 02:00 accepts 23:00 and 01:00 but not 12:00, and equal
        // bounds accept every time.
        if (start.compareTo(end) < 0) {
            return time.compareTo(start) >= 0 && time.compareTo(end) <= 0;
        } else {
            return time.compareTo(start) >= 0 || time.compareTo(end) <= 0;
        }
    }
}
