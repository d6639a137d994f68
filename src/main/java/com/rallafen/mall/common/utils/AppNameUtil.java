/*
 * Reads the app's version name, the device's Android ID and the Wi-Fi MAC address through the
 * application from BaseApplication, so callers need no Context.
 */
package com.rallafen.mall.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.rallafen.mall.common.base.BaseApplication;

/**
 * 应用版本与设备标识（登录时上报）
 */
public class AppNameUtil {

    public static String getVersionName() {
        Context context = BaseApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        return Settings.Secure.getString(BaseApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @SuppressLint("HardwareIds")
    public static String getMacAddress() {
        // The application context is used for the Wi-Fi service, which ties the manager to the
        // application rather than to any activity.
        WifiManager wifiManager = (WifiManager) BaseApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return "";
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        // A missing service and missing connection info both give an empty string instead of an
        // exception.
        return info == null ? "" : info.getMacAddress();
    }
}
