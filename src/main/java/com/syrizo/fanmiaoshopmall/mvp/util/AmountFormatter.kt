/*
 * Strips trailing zeros from decimal amount strings: "12.50" gives "12.5" and "100.00" gives
 * "100".
 */
package com.syrizo.fanmiaoshopmall.mvp.util

import java.math.BigDecimal

object AmountFormatter {

    /**
     * 去除金额字符串后面多余的零
     */
    fun removeTrailingZeros(amount: String?): String {
        if (null == amount) return ""
        // Non-numeric input throws NumberFormatException.
        val bigDecimal = BigDecimal(amount)
        return bigDecimal.stripTrailingZeros().toPlainString()
    }
}
