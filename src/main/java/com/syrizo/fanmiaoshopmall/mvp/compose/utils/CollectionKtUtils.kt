/*
 * Wraps Kotlin's distinct() for lists of Int, Long, Double and String as static methods callable
 * from Java through @JvmStatic; each returns a new list holding the first occurrence of every
 * value in its original order, so [3, 1, 3, 2] gives [3, 1, 2].
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.utils

object CollectionKtUtils {
    // 去重 Int
    @JvmStatic
    fun deduplicateIntegers(integers: List<Int>): List<Int> {
        return integers.distinct()
    }

    // 去重 Long
    @JvmStatic
    fun deduplicateLongs(longs: List<Long>): List<Long> {
        return longs.distinct()
    }

    // 去重 Double
    @JvmStatic
    fun deduplicateDoubles(doubles: List<Double>): List<Double> {
        // Equality here is boxed Double equals, so NaN entries collapse to one while 0.0 and -0.0
        // are kept as two values.
        return doubles.distinct()
    }

    // 去重 String
    @JvmStatic
    fun deduplicateStrings(strings: List<String>): List<String> {
        return strings.distinct()
    }

}
