package com.example.fmcommon.utils;

import android.content.Context;

/**
 * SharedPreferences 读取
 */
public class SPUtil {

    /**
     * Reads come only from this one private preferences file; defValue is returned when the key is
     * absent.
     */
    private static final String FILE_NAME = "fm_common";

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
