/*
 * Starts payment for an already submitted order in an outside app. toAlipay opens the order's
 * Alipay front-end address in the in-app webview, and toWXMiniProgramPay launches a WeChat mini
 * program that carries the order as URL-encoded JSON. Each method first checks that the target app
 * is installed. If it is not, the method shows a centered toast on the UI thread and returns.
 * Neither method learns the payment result, and toAlipay can open the payment-success screen
 * before the webview.
 */
package com.syrizo.fanmiaoshopmall.mvp.pay

import android.app.Activity
import com.rallafen.mall.common.base.BaseApplication
import com.rallafen.mall.common.utils.AppUtil
import com.rallafen.mall.common.utils.IntentUtil
import com.rallafen.mall.common.utils.StringUtils
import com.rallafen.mall.common.utils.ToastUtils
import com.syrizo.fanmiaoshopmall.constant.CommonConstants
import com.syrizo.fanmiaoshopmall.constant.MyApplication
import com.syrizo.fanmiaoshopmall.mvp.bean.LklAliPayOrderBean
import com.syrizo.fanmiaoshopmall.mvp.bean.LklWxPaySubmitOrderBean
import com.syrizo.fanmiaoshopmall.mvp.bean.ToPaymentSuccessBean
import com.syrizo.fanmiaoshopmall.mvp.model.webview.PolicyEty
import com.syrizo.fanmiaoshopmall.mvp.model.webview.WebviewEty
import com.syrizo.fanmiaoshopmall.mvp.view.activity.payment.PaymentSucessActivity
import com.syrizo.fanmiaoshopmall.mvp.view.activity.webview.WebviewActivity
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.URLEncoder

object LklPayUtils {

    //到支付宝支付
    fun toAlipay(activity: Activity, lklAliPayOrderBean: LklAliPayOrderBean) {
        if (!AppUtil.isAppInstalled(activity, "com.eg.android.AlipayGphone")) {
            // The toast is posted through runOnUiThread, so it appears on the main thread even
            // when this is called from a worker thread.
            activity.runOnUiThread {
                ToastUtils.showCenterToast(activity, "请先安装支付宝")
            }
            return
        }
        // An empty deliveryType, or any value other than the three listed, opens the success
        // screen. Because there is no return, the webview below is still launched afterwards, so
        // both screens open in that case.
        if (StringUtils.isEmpty((lklAliPayOrderBean.deliveryType)) || (lklAliPayOrderBean.deliveryType != "REWARD_PLAY" &&
                    lklAliPayOrderBean.deliveryType != "LOCAL_FAST_DEL" &&
                    lklAliPayOrderBean.deliveryType != "LOCAL_DEL_GOODS")
        ) {
            IntentUtil.get().goActivity(
                activity, PaymentSucessActivity::class.java,
                ToPaymentSuccessBean().apply {
                    this.payMethod = "ALI_PAY"
                    this.orderNos = lklAliPayOrderBean.orderNos
                    this.payTotalAmount = lklAliPayOrderBean.priceNum
                    this.paySys = lklAliPayOrderBean.paySys
                    this.payTransactionNo = lklAliPayOrderBean.payTransactionNo

                }
            )
        }
        IntentUtil.get().goActivity(activity, WebviewActivity::class.java,
            WebviewEty<PolicyEty>().apply {
                this.code = "支付宝支付"
                this.data = PolicyEty().apply {
                    this.isUrl = true
                    // frontendParam.code becomes the page address that the webview loads.
                    this.policyUrl = lklAliPayOrderBean.frontendParam.code
                }

            }
        )
    }


    //到微信支付
    fun toWXMiniProgramPay(activity: Activity, lklWxPaySubmitOrderBean: LklWxPaySubmitOrderBean) {
        if (!AppUtil.isAppInstalled(activity, "com.tencent.mm")) {
            activity.runOnUiThread {
                ToastUtils.showCenterToast(activity, "请先安装微信")
            }
            return
        }
        val api: IWXAPI = WXAPIFactory.createWXAPI(activity, CommonConstants.appId)
        val req = WXLaunchMiniProgram.Req()
        req.userName = CommonConstants.wxid_fm_delivery // 填小程序原始id
        // This changes the caller's bean: the current Authorization token is written into it
        // before serialization, so the mini program receives it inside the JSON.
        lklWxPaySubmitOrderBean.token = MyApplication.Authorization
        val jsonTxt = Gson().toJson(lklWxPaySubmitOrderBean)
        var urlEncodeR: String
        // Encoding lets the JSON sit inside a query parameter, so {"a":1} becomes
        // %7B%22a%22%3A1%7D. If encoding throws, the raw JSON is appended unchanged.
        try {
            urlEncodeR = URLEncoder.encode(jsonTxt, "UTF-8")
        } catch (e: Exception) {
            urlEncodeR = jsonTxt
        }

        req.path = "/pages/gammall-pay/index?parms=" + urlEncodeR
        req.miniprogramType =
            if (BaseApplication.ISDEBUG) 0 else
                1 // 正式版:0，测试版:1，体验版:2
        // This call only hands the launch request to WeChat, and payment completion is not
        // observed here.
        api.sendReq(req)
    }
}
