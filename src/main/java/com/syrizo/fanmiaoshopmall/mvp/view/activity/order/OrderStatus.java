/*
 * Holds the status strings OrderNewAdapter switches on. A record's global status must equal one of
 * them exactly, case included, or its row falls to the default branch.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.order;

public class OrderStatus {

    /**
     * As static final String constants these can serve as case labels, and package access keeps
     * them within this package.
     */
    static final String COMPLETE = "COMPLETE";//完成
    static final String PAYING = "PAYING";   //待支付
    static final String STOCK_UP = "STOCK_UP"; //备货中
    static final String DELIVERING = "DELIVERING";//DELIVERING配送中
    static final String WAITING = "WAITING";//WAITING待消费
    static final String CANCEL_REFUNDING = "CANCEL_REFUNDING";//CANCEL_REFUNDING退款中
    static final String CANCEL_REFUNDED = "CANCEL_REFUNDED"; //CANCEL_REFUNDED已退款
    static final String WAIT_DELI = "WAIT_DELI";//WAIT_DELI待配送
    static final String WAIT_PICK_UP = "WAIT_PICK_UP";//WAIT_PICK_UP待取货
    static final String AS_REFUNDING = "AS_REFUNDING";//AS_REFUNDING售退中
    static final String AS_REFUNDED = "AS_REFUNDED";  //AS_REFUNDED已售退
    static final String AS_REFUND_FAILED = "AS_REFUND_FAILED";// AS_REFUND_FAILED售退已取消
    static final String CANCEL = "CANCEL";   //CANCEL已取消


}
