package com.rallafen.mall.common.utils;

/**
 * 字符串判断
 */
public class StringUtils {

    /**
     * null、空串或只有空白
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * 同 isEmpty，另把文字 "null" 当作空
     */
    public static boolean isEmptyAndNull(String str) {
        return isEmpty(str) || "null".equalsIgnoreCase(str.trim());
    }
}
