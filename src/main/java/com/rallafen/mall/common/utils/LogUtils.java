/*
 * Forwards error and info logs to android.util.Log under the caller's tag only while
 * BaseApplication.isLog is set; String.valueOf turns a null message into "null".
 */
package com.rallafen.mall.common.utils;

import android.util.Log;

import com.rallafen.mall.common.base.BaseApplication;

/**
 * 带 tag 的日志（BaseApplication.isLog 为 false 时不输出）
 */
public class LogUtils {

    public static void e(String tag, String msg) {
        if (BaseApplication.isLog) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (BaseApplication.isLog) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
