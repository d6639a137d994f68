/*
 * Logs debug and error messages under the fixed tag MyLog, only while BaseApplication.isLog is
 * set; String.valueOf prints a null message as "null".
 */
package com.rallafen.mall.common.utils;

import android.util.Log;

import com.rallafen.mall.common.base.BaseApplication;

/**
 * 日志（BaseApplication.isLog 为 false 时不输出）
 */
public class MyLog {

    private static final String TAG = "MyLog";

    public static void d(String msg) {
        if (BaseApplication.isLog) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (BaseApplication.isLog) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
