/*
 * Holds one page of followed stores: its current number and records.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean

data class FollowPageStoreBean(
    val current: Int,
    val records: List<FollowStoreBean>
)
