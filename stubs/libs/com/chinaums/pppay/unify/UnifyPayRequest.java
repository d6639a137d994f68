// Stand-in for the chinaums UnifyPay SDK (com.chinaums.pppay.unify.UnifyPayRequest): the SDK is a
// manually distributed AAR that no registry serves, and its payment servers can't be had. Written
// from the app's calls: the request's payChannel and payData fields.
package com.chinaums.pppay.unify;

/** One payment request: the channel code ("04" is the Alipay cashier) and the channel's JSON data. */
public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
