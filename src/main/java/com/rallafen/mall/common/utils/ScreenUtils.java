/*
 * Screen helpers: dp-to-px delegates to UiUtils, and the status bar height comes from the
 * platform's dimension resource.
 */
package com.rallafen.mall.common.utils;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        return UiUtils.dip2px(context, dpValue);
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, so the height is then 0.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
