package com.syrizo.fanmiaoshopmall.mvp.compose.goodslist

/**
 * Maps an item index to the key of the item at that index.
 */
private class ItemKeyFunction(
    private val key: (item: Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    /**
     * Reads items on every call and throws for an index outside its bounds.
     */
    override fun invoke(index: Int) = key(items[index])
}
