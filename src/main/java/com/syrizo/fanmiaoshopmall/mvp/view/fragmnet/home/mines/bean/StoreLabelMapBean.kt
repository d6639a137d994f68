/*
 * Holds store labels under STORE_SERVICE; with no SerializedName, the property name serves as the
 * JSON key.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean

data class StoreLabelMapBean(
    val STORE_SERVICE: List<StoreServiceBean>
)
