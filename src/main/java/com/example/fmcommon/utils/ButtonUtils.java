package com.example.fmcommon.utils;

/**
 * 防止连续点击
 */
public class ButtonUtils {

    private static final long DIFF = 1000;
    /**
     * Static and shared by every caller, so a click on one button also blocks a different button
     * within the same second.
     */
    private static long lastClickTime = 0;

    /**
     * 距上次未被拦下的点击不到 1 秒时返回 true
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < DIFF) {
            return true;
        }
        // Updated only when a click passes, so blocked clicks don't extend the window: clicks at
        // 0, 600 and 1100 ms give false, true, false.
        lastClickTime = time;
        return false;
    }
}
