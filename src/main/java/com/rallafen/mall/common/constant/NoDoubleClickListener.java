/*
 * Lets onNoDoubleClick run at most once per 5000 ms for each listener instance.
 */
package com.rallafen.mall.common.constant;

import android.view.View;

import java.util.Calendar;

/**
 * 防止暴力点击
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 5000;

    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Ignored clicks don't move lastClickTime: after a click at t, a tap at t+3000 is dropped
        // and a tap at t+6000 runs.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
