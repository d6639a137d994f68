/*
 * Sets the status bar color and icon tone of an Activity through WindowCompat; passing true
 * selects the light-bar appearance, which draws dark icons.
 */
package com.rallafen.mall.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * 状态栏样式
 */
public class Utils {

    /**
     * 透明状态栏，内容延伸到状态栏下；dark 为 true 时状态栏文字为深色
     */
    public static void setStatusTextColor(boolean dark, Activity activity) {
        Window window = activity.getWindow();
        // Content is laid out under the status bar, so the screen must pad itself, for example by
        // ScreenUtils.getStatusBarHeight.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(dark);
    }

    /**
     * 白色状态栏；white 为 true 时状态栏为白底深色文字
     */
    public static void setStatusWhite(boolean white, Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, true);
        // With white false, the bar is transparent and its icons are light.
        window.setStatusBarColor(white ? Color.WHITE : Color.TRANSPARENT);
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(white);
    }
}
