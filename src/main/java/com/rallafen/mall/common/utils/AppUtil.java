/*
 * Checks through the PackageManager whether apps are installed. isAppInstalled treats a
 * NameNotFoundException from getPackageInfo as absent, and areAppsInstalled requires every listed
 * package.
 */
package com.rallafen.mall.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * APP 工具类
 */

public class AppUtil {

    /**
     * 判断app应用是否被安装在安卓手机上
     *
     * @param context     上下文
     * @param packageName 应用包名
     * @return 是否被安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        boolean isInstalled = true;
        try {
            packageManager.getPackageInfo(packageName, 1);
        } catch (PackageManager.NameNotFoundException e) {
            // Only this exception marks the package absent; other exceptions propagate to the
            // caller.
            isInstalled = false;
        }
        return isInstalled;
    }


    public static boolean areAppsInstalled(@NonNull Context context, @NonNull List<String> packageNames) {
        // Stops at the first missing package; an empty list gives true.
        for (String packageName : packageNames) {
            if (!isAppInstalled(context, packageName)) {
                return false;
            }
        }
        return true;
    }


}
