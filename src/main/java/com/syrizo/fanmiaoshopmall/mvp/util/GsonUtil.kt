/*
 * Parses JSON strings into a given class with one shared Gson instance.
 */
package com.syrizo.fanmiaoshopmall.mvp.util

import com.google.gson.Gson

object GsonUtil {
    private val gson = Gson()

    fun <T> fromJson(json: String, clazz: Class<T>): T {
        return gson.fromJson(json, clazz)
    }
}
