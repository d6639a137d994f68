/*
 * Switches a DatePicker to spinner wheels by hiding its calendar view and showing the spinners.
 */
package com.rallafen.mall.common.utils;

import android.widget.DatePicker;

/**
 * DatePicker 显示为滚轮样式
 */
public class EditDataPicker {

    public static void setPickerStyle(DatePicker datePicker) {
        datePicker.setCalendarViewShown(false);
        datePicker.setSpinnersShown(true);
    }
}
