package com.syrizo.fanmiaoshopmall.mvp.compose.goodslist

/**
 * Maps an item index to the content type of the item at that index.
 */
private class ContentTypeFunction(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    /**
     * A null result leaves the item without a specific content type.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
