package com.syrizo.fanmiaoshopmall.mvp.view.activity.imchat

// Default content type for list items: always null.
object ImListRoteNullKey : ((Any?) -> Any?) {
    /**
     * Void? narrows the return type, so every item maps to null.
     */
    override fun invoke(item: Any?): Void? {
        return null
    }
}
