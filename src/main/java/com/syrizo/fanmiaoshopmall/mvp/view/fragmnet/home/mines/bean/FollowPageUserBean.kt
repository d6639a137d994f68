/*
 * Holds one page of followed users: its current number and records.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean

data class FollowPageUserBean(
    val current: Int,
    val records: List<FollowUserBean>
)
