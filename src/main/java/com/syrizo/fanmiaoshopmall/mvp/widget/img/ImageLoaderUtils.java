/*
 * Reports whether a Context can still be used. It unwraps the Context to an Activity when one is
 * found, and checks that the Activity is neither finishing nor destroyed.
 */
package com.syrizo.fanmiaoshopmall.mvp.widget.img;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    /**
     * 上下文是否有效
     *
     * @param context 上下文
     * @return 所属Activity未结束或未销毁时为true
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !isDestroy(activity);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            // Only one level of wrapping is unwrapped, so a wrapper around another wrapper falls
            // through to true.
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) contextWrapper.getBaseContext();
                return !isDestroy(activity);
            }
        }
        // A context with no Activity found, such as an application context, counts as valid.
        return true;
    }

    private static boolean isDestroy(Activity mActivity) {
        // A null Activity is treated as destroyed, so the request reads as invalid.
        if (mActivity == null) {
            return true;
        }
        return mActivity.isFinishing() || mActivity.isDestroyed();
    }
}
