/*
 * Null-or-empty checks on strings; isEmptyAndNull also treats the literal text "null" as empty,
 * which is what SPUtils writes for a null value.
 */
package com.rallafen.mall.common.utils;

/**
 * 字符串判断
 */
public class StringUtils {

    /**
     * null 或空串（只有空白不算空）
     */
    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * 同 isEmpty，另把文字 "null" 当作空
     */
    public static boolean isEmptyAndNull(String str) {
        return isEmpty(str) || "null".equals(str);
    }
}
