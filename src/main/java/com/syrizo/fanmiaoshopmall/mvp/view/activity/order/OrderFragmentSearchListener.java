/*
 * Lets a host push keyword and date filters to order pages and trigger a search.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.order;

public interface OrderFragmentSearchListener {
    void setSearchCondition(String keywords, String startTime, String endTime);
    void toSearch();
}
