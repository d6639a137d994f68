/*
 * Gives status and navigation bar heights in pixels and converts between px and dp, rounding to
 * the nearest whole value.
 */
package com.rallafen.mall.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;

/**
 * 状态栏、导航栏高度与单位换算
 */
public class DisPlayUtils {

    public static int getStatusHeight(Activity activity) {
        return ScreenUtils.getStatusBarHeight(activity);
    }

    public static int getNavigationHeight(Activity activity) {
        Resources resources = activity.getResources();
        // The system dimension is looked up by name; when it is absent the id is 0 and the height
        // falls back to 0.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 屏幕真实高度大于可用高度时，底部有导航栏
     */
    public static boolean isNavigationBarShow(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        // Only heights are compared, so a difference in width alone returns false.
        return realSize.y != size.y;
    }

    public static int pxToDp(Context context, int px) {
        // Adding 0.5 before the cast rounds the result: at density 3, 100 px gives 33.83, which
        // becomes 33.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(float dpValue) {
        // Uses the system resources' density: at density 2.75, 10 dp gives 28.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
