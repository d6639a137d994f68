/*
 * Maps a goods record's typeListItem code to an ItemType, and treats any code other than 1 or 2 as
 * Content.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.goodslist

import com.syrizo.fanmiaoshopmall.mvp.model.stroes.GoodsPageEty

val goodsContentViewItemType: (item: GoodsPageEty.RecordsDTO) -> ItemType = { item ->
    when (item.typeListItem) {
        1 -> ItemType.Head
        2 -> ItemType.End
        else -> ItemType.Content
    }
}
