/*
 * Converts string lists to JSON text and back with Gson.
 */
package com.syrizo.fanmiaoshopmall.mvp.room.im.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ListStringConverters {

    fun fromString(value: String): List<String> {
        // Anonymous subclass keeps the List<String> type that erasure would drop.
        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(value, listType)
    }

    fun fromList(list: List<String>): String = Gson().toJson(list)
}
