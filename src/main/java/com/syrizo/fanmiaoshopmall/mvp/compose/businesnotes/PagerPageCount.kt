/*
 * Gives the pager's page count as the number of tab titles, reading the list size on every call.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import com.syrizo.fanmiaoshopmall.mvp.compose.component.TabTitleBean

class PagerPageCount(
    private val titleBeanList:List<TabTitleBean>
):() -> Int{
    override fun invoke(): Int {
        return titleBeanList.size
    }
}
