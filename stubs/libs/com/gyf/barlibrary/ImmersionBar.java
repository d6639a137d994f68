// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary): 2.x was published only on jcenter, which no
// registry here serves (3.x is served but under another package). Written from the app's calls:
// with(activity), statusBarDarkFont(dark, alpha), init(), destroy().
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Lays the activity's content under a transparent status bar, with dark or light status icons. */
public class ImmersionBar {
    private Activity activity;
    private boolean darkFont;
    private float darkAlpha;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * Dark status bar icons. Where the system cannot draw dark icons (before Android 6), the
     * status bar is darkened with black at the given alpha so light icons stay readable.
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        darkFont = isDarkFont;
        darkAlpha = statusAlpha;
        return this;
    }

    /** Applies the settings to the activity's window. */
    public void init() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int statusBarColor = Color.TRANSPARENT;
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            if (darkFont) {
                statusBarColor = Color.argb(Math.round(255 * darkAlpha), 0, 0, 0);
            }
        }
        decorView.setSystemUiVisibility(flags);
        window.setStatusBarColor(statusBarColor);
    }

    /** Drops the reference to the activity so it can be collected. */
    public void destroy() {
        activity = null;
    }
}
