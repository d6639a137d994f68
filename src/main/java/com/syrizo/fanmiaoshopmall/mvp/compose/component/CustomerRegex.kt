/*
 * Two checks on String content, and both accept the empty string. One allows digits with at most
 * two decimal places; the other requires digits only.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import kotlin.text.Regex

/**
 * 判断一个字符串是否是数字或最多有两位小数的数字；空字符串返回true
 * @return Boolean
 */
fun String.isNumberOrTwoDecimal() : Boolean {
    return if (isEmpty())
        true
    else{
        // "12." and "12.34" pass, but "12.345" and ".5" fail, because the pattern needs at least
        // one digit before the point.
        val result = this.matches(Regex("^\\d+(\\.\\d{0,2})?\$"))
        return result

    }
}

/**
 * 判断一个字符串是否全部由数字组成；空字符串返回true
 * @return Boolean
 */
fun String.isNumber() : Boolean {
    return when {
        this.isEmpty() -> true
        else -> {
            var result = true
            this.forEach {
                if (!it.isDigit())
                    result = false
            }
            result
        }
    }
}
