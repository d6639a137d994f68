/*
 * Groups one page of WorkBean records with an Int current value.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean

data class WorkPageBean(
    val current: Int,
    val records: List<WorkBean>,
)
