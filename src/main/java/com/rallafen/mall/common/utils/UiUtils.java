/*
 * Converts dp to px by screen density, rounding to the nearest pixel: 1 dp at density 2.75 gives
 * 3.25, which becomes 3. dp2px makes the same call.
 */
package com.rallafen.mall.common.utils;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class UiUtils {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }
}
