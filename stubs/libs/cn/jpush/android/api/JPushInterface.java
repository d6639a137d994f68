// Stand-in for the JPush Android SDK (cn.jpush.android.api.JPushInterface): the SDK is not served
// by any registry here, it carries Android-only native code, and its push servers can't be had.
// Written from the app's calls: init(context), setBadgeNumber(context, number).
package cn.jpush.android.api;

import android.content.Context;

/** Keeps the launcher badge number the app sets; there is no push server, so nothing arrives. */
public class JPushInterface {
    private static final String PREFERENCES = "jpush.stand_in";

    /** Starts the SDK; with no push server to register with, it only records that it was started. */
    public static void init(Context context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putBoolean("initialized", true).apply();
    }

    public static void setBadgeNumber(Context context, int number) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putInt("badge_number", Math.max(number, 0)).apply();
    }
}
