/*
 * Checks a string against the mobile pattern after trimming surrounding spaces; null returns
 * false.
 */
package com.rallafen.mall.common.utils;

import java.util.regex.Pattern;

/**
 * 手机号校验
 */
public class PhoneNumUtil {

    /**
     * 大陆手机号：1 开头、第二位 3-9、共 11 位数字
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNumb(String mobiles) {
        return mobiles != null && MOBILE.matcher(mobiles.trim()).matches();
    }
}
