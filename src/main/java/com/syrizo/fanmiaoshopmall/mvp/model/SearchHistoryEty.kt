/*
 * Holds one search-history entry: an id and its keyword text.
 */
package com.syrizo.fanmiaoshopmall.mvp.model

data class SearchHistoryEty(val id: Int, val keywords: String)
