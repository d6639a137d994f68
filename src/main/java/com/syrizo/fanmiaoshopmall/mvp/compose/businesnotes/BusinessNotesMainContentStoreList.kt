/*
 * Builds lazy row items, one per store, each sending its store id on click.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

import com.syrizo.fanmiaoshopmall.mvp.model.articles.StroeEty

/**
 * 店铺列表
 */
internal class BusinessNotesMainContentStoreList(private val storeEtyList: State<List<StroeEty>>,
                                                 private val enterStore: (String) -> Unit) : (LazyListScope) -> Unit{
    override fun invoke(lazyRow: LazyListScope) {
        // The state is read once each time the content is built; an empty list adds no items.
        storeEtyList.value.forEach { ety ->
                lazyRow.item {
                    // Each item captures its own ety, not a shared one.
                    ComponentStoreItem(ety){ enterStore(ety.id) }
                }
            }
    }
}
