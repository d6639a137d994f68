package com.syrizo.fanmiaoshopmall.constant;

import com.rallafen.mall.common.constant.BaseCommonConstants;

/**
 * 商城常量
 */
public class CommonConstants extends BaseCommonConstants {

    //微信 AppID（与 wxapi.AppRegister 注册的一致）
    public static final String appId = "YOUR_WECHAT_APP_ID";

    //小程序原始id：商城收银台
    public static final String wxid_fm = "YOUR_MINI_PROGRAM_ID";

    //小程序原始id：配送支付
    public static final String wxid_fm_delivery = "YOUR_DELIVERY_MINI_PROGRAM_ID";

    //是否已同意隐私政策（SPUtils 的 key）
    public static final String agreePolicy = "agreePolicy";
}
