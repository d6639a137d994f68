/*
 * Provides a key lambda that returns null for every item.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.goodslist

val DefaultItemKey: (item: Any?) -> Any? = { null }
