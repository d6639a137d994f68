/*
 * Writes values to one private preferences file named sp_util, picking the typed setter from the
 * value's runtime type, and reads booleans back. Any other type, including Double and null, is
 * stored as its String.valueOf text, so null becomes "null".
 */
package com.rallafen.mall.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.rallafen.mall.common.base.BaseApplication;

/**
 * 不需要传 Context 的 SharedPreferences 存取（用 BaseApplication）
 */
public class SPUtil {

    private static final String FILE_NAME = "sp_util";

    private static SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk in the background, but a read right after it already sees the new
        // value.
        editor.apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }
}
