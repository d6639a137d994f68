/*
 * Sends the user to this app's system details page, where denied permissions can be granted by
 * hand; one shared instance is handed out and it holds no state.
 */
package com.syrizo.fanmiaoshopmall.mvp.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开本应用的系统设置页，让用户手动授予被拒绝的权限
 */
public class PermissionPageUtils {
    private static final PermissionPageUtils INSTANCE = new PermissionPageUtils();

    private PermissionPageUtils() {
    }

    public static PermissionPageUtils getInstance() {
        return INSTANCE;
    }

    public void jumpPermissionPage(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets a context that is not an Activity start the settings page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
