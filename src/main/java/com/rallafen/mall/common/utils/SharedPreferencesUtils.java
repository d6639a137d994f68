/*
 * Saves and reads String values in a private preferences file, FILE_NAME, which is separate from
 * the file SPUtils uses, so the same key in the two classes holds different values.
 */
package com.rallafen.mall.common.utils;

import android.content.Context;

/**
 * 字符串的 SharedPreferences 存取
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "shared_preferences";

    public static void saveString(Context context, String key, String value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
