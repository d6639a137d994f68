/*
 * Package-private delivery method codes, compared against server strings in CustomInfoWinAdapter.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.order;

//配送方式
public class DeliveryMethod {
    static final String OUT_SHOPPING = "OUT_SHOPPING"; //外卖配送
    static final String MAIL_DEL = "MAIL_DEL"; //邮配
    static final String SELF_FETCH = "SELF_FETCH"; //自提


}
