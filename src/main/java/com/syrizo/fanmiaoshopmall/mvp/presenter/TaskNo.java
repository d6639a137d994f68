/*
 * Holds the request paths that callers pick by constant name: relative API paths grouped by
 * feature, and relative H5 page paths, some of which already carry a code and type query string.
 * Fields of an interface are implicitly public, static and final, so each value is a compile-time
 * constant that other classes may inline, and changing a value means recompiling its users.
 * Several names map to the same path, and some similar names map to different ones, so choose by
 * the string, not the name.
 */
package com.syrizo.fanmiaoshopmall.mvp.presenter;

/**
 * Declares no methods, so its only content is the constants, read as TaskNo.login and the like.
 */
public interface TaskNo {
    /**
     * Sits under member/, while sendCode two lines down sits under auth/, so the two are separate
     * endpoints despite the shared suffix.
     */
    String ApiSendCode = "member/sendCode";
    String register = "member/register";
    String sendCode = "auth/sendCode";

    /**
     * Sits alongside loginPho; both live under auth/ and differ only in the final segment, so a
     * caller picks the login flow by choosing the constant.
     */
    String login = "auth/loginAcc";
    String loginPho = "auth/loginPho";

    /**
     * Also under auth/, like the two login paths above it.
     */
    String refreshToken = "auth/refreshToken";

    //地图获取区域
    String getMapAreaData = "v3/geocode/regeo";
    //指定区域搜索
    String getMapSearch = "v3/assistant/inputtips";

    /*------------------------------------个人相关---------------------------------------------*/
    String getStoreList = "mallBusiness/getStoreList";
    /**
     * Belongs to the store/ group even though it is listed in the personal section.
     */
    String getStoreDelMethod = "store/getStoreDelMethod";
    //修改手机号
    String updatePhone = "me/updatePhone";
    //添加优惠券
    String addActivityCoupon = "store/addActivityCoupon";

    //用户基本信息
    String getMember = "me/getMember";
    /**
     * The constant name and the path disagree: requests go to me/getStList.
     */
    String getOperatelist = "me/getStList";
    //我的-获取获客码、充值红包
    String getMaAndRpInfo = "store/getMaAndRpInfo";
    //店铺申请验证码
    String registerStroe = "me/apply/register";
    //店铺创建
    String addStroe = "me/apply/createStore";
    //店铺信息
    String StoreGetStoreInfo = "me/getAsDetails";
    /**
     * Served from home/ although its neighbours are me/ paths.
     */
    String getQlgcRecProductList = "home/getQlgcRecProductList";
    // 获取区域列表
    String getAreaList = "me/getAreaList";
    // 修改密码
    String updPassword = "me/updatePassword";
    //忘记密码
    String forgotPwd = "member/forgotPwd";
    //个人中心信息更改
    String updMember = "me/updMember";
    //轮播图
    String getBannerList = "me/getBannerList";
    //店铺轮播图
    String getTopBannerList = "merStore/getTopBannerList";
    //店铺底部轮播图
    String getBottomBannerList = "merStore/getBottomBannerList";
    //店铺分页列表
    String getStorePage = "merStore/getStorePage";
    //上传图片
    String uplPic = "me/uplAsPic";
    //申请店铺编辑
    String stroeUpdate = "store/apply/update";
    //图片上传
    String busLicense_store_uploadFile = "busLicense/store/uploadFile";
    /**
     * The upload paths sit under different prefixes (mallStore/, idCard/, busLicense/,
     * profilePicture/), and each constant names one upload target.
     */
    String brand_uploadFile = "mallStore/brand/uploadFile";
    String idCard_uploadFile = "idCard/uploadFile";
    /**
     * Holds the same string as busLicense_store_uploadFile above, so both constants reach one
     * endpoint, and editing one leaves the other unchanged.
     */
    String store_uploadFile = "busLicense/store/uploadFile";
    String mallStore_uploadFile = "profilePicture/mallStore/uploadFile";

    /**
     * Rider details and rider coordinates both sit under myOrder/, not under the rider/ prefix
     * that AddRider uses.
     */
    String getRiderInfo = "myOrder/getRiderInfo";
    String getRiderLongLat = "myOrder/getRiderLongLat";

    /*-------------------------------------订单---------------------------------------------*/
    //切换城市列表
    String getList = "qlgc/getList";
    //采购商品
    String getRecProductPage = "qlgc/getRecProductPage";
    //	采购商品顶部广告图
    String getPurchaseTopBannerList = "qlgc/getTopBannerList";
    //	采购商品中部广告图
    String getCenterBannerList = "qlgc/getCenterBannerList";
    //    hint提示语
    String getDictList = "qlgc/getDictList";
    //    分类筛选
    String getSearchConfigList = "qlgc/getSearchConfigList";
    //生成订单信息
    String prePayMallOrder = "myOrder/ackMallOrder";
    //店铺确认下单
    String getStoreAckMallOrder = "myOrder/storeAckMallOrder";
    //提交支付订单
    String getSubmitMallOrder = "myOrder/submitMallOrder";
    //确认订单
    String mallConfirmOrder = "myOrder/getMallOrderPrice";
    //支付订单
    String payMallOrder = "myOrder/payMallOrder";

    /*------------------------------------首页--------------------------------------------------*/
    //关注/取消关注
    String addOrCancelFollow = "mallBusiness/addOrCancelFollow";
    /**
     * Under home/, while the follow toggle above it is under mallBusiness/.
     */
    String getFollowStorePage = "home/getFollowStorePage";
    //动态搜索
    String getWorksPage = "mallBusiness/getWorksPage";
    //动态详情
    String getWorksDetail = "mallBusiness/getWorksDetail";
    //首页-分类及banner
    String HomeGetDictList = "mallBusiness/getDictList";
    //首页-市场父分类
    String getMarketList = "vegBas/getMarketList";
    //首页顶部banner
    String HomeGetTopBannerList = "home/getTopBannerList";
    //首页快捷目录
    String HomeGetQuickLinkList = "home/getQuickLinkList";
    //精标推荐商品
    String HomeGetFrsRecProductList = "home/getFrsRecProductList";
    //快播推荐商品
    String HomeGetDisRecProductList = "home/getDisRecProductList";
    //领取红包
    String addRedPacket = "store/addRedPacket";
    /**
     * Listed in the home section but sent to address/.
     */
    String getLocation = "address/getLocation";

    /*------------------------------------店铺--------------------------------------------------*/
    String getOtherInfo = "im/getUserInfo";
    /**
     * Same value as getOtherInfo on the line above, so both constants hit im/getUserInfo.
     */
    String getUserInfo = "im/getUserInfo";
    // 获取在售商品动态列表
    String getWorksPageList = "store/getWorksPage";
    String getRedPacketTemplateList = "store/getRedPacketTemplateList";

    /**
     * Under mallBusiness/ although it is listed in the store section.
     */
    String getScUserDetail = "mallBusiness/getScUserDetail";

    /*------------------------------------发现--------------------------------------------------*/
    //动态互动-点赞
    String addOrCancelWorksLike = "mallBusiness/addOrCancelWorksLike";
    //动态互动-收藏
    String addOrCancelWorksCollect = "mallBusiness/addOrCancelWorksCollect";
    //添加评论
    String addWorksComment = "mallBusiness/addWorksComment";
    /**
     * Paged comment list; it pairs with addWorksComment, and both are under mallBusiness/.
     */
    String getWorksCommentPage = "mallBusiness/getWorksCommentPage";

    /*------------------------------------好友--------------------------------------------------*/
    String getShopCartAckMallOrder = "myOrder/shopCartAckMallOrder";
    /**
     * The friends section mixes a myOrder/ path with mallBusiness/ paths, so section headers do
     * not predict the prefix.
     */
    String getRandomWorksList = "mallBusiness/getRandomWorksList";
    String getFollowUserPage = "mallBusiness/getFollowUserPage";
    String getFansUserPage = "mallBusiness/getFansUserPage";

    /*------------------------------------我的动态---------------------------------------------*/
    //获取商品链接列表
    String getProductLinkList = "mallBusiness/getProductLinkList";

    //查询我收藏的动态
    String getCollectWorksPaget = "home/getCollectWorksPage";
    //查询我喜欢的动态
    String getLikeWorksPage = "home/getLikeWorksPage";
    /**
     * Differs from getFollowUserPage only by its home/ prefix instead of mallBusiness/; the two
     * are distinct endpoints.
     */
    String getFollowUserPage2 = "home/getFollowUserPage";
    /**
     * The only rider/ path here; the rider read paths sit under myOrder/.
     */
    String AddRider = "rider/add";
    //	地址添加
    String AddressAdd = "address/add";
    //	地址删除
    String AddressDelete = "address/delete";
    //	地址修改
    String AddressUpdate = "address/update";
    //	地址列表
    String AddressGetList = "address/getList";
    /**
     * Not the same as AddressGetList: this one ends in getAddressList, that one in getList.
     */
    String AddressGetNoList = "address/getAddressList";
    //	已开通区域列表
    String AddressGetOpenedAreaList = "address/getOpenedAreaList";
    //	订单列表
    String OrderGetAllPage = "myOrder/getAllPage";
    /**
     * Each order status list has its own paged path under myOrder/.
     */
    String OrderGetCompletedPage = "myOrder/getCompletedPage";
    /**
     * getCanceledPage and OrderGetCanceledPage hold the identical path.
     */
    String getCanceledPage = "myOrder/getCanceledPage";
    String OrderGetCanceledPage = "myOrder/getCanceledPage";
    String OrderGetTakingPage = "myOrder/getTakingPage";
    String OrderGetWaitingPage = "myOrder/getWaitingPage";
    //订单详情
    String OrderGetOrderDetails = "myOrder/getOrderDetails";
    //取消订单
    String updCancelOrder = "myOrder/updCancelOrder";
    //删除订单
    String deleteMyOrder = "myOrder/deleteMyOrder";
    //完成订单
    String updCompleteOrder = "myOrder/updCompleteOrder";
    //再次购买
    String againMallOrder = "myOrder/againMallOrder";
    //拉取支付结果
    String getPayResult = "myOrder/getPayStatusResult";
    //改变订单状态List
    String getChangeRecordList = "myOrder/getMallOrderStatusList";
    /**
     * Tip orders use their own submit and pay paths, separate from submitMallOrder and
     * payMallOrder.
     */
    String submitTipOrder = "myOrder/submitTipOrder";
    String payTipOrder = "myOrder/payTipOrder";
    /*------------------------------------订单h5---------------------------------------------*/
    String MS_BAOZHANG = "gamma-h5/pages/DisH5Item/common/pageText/indexB?code=MALL_SYS&type=MS_BAOZHANG";
    //	获取h5跳转地址
    String H5_ORDER_PAGE = "gamma-h5/pages/DisH5Item/gmps/page/oder/index";
    /**
     * Placed among the H5 pages, but it is an API path under member/ with no gamma-h5 prefix.
     */
    String getRegisterResult = "member/getRegisterResult";
    //	申请退款
    String updApplyRefund = "myOrder/cancel/updApplyRefund";
    /**
     * Under me/ although it is listed with the order pages.
     */
    String OrderGetTrends = "me/getOrderTrends";

    /*----------------------------------h5----------------------------------------------------*/
    String RemainOrder = "gamma-h5/pages/DisH5Item/mall/page/evaluate/index";
    /**
     * Same string as refund further down.
     */
    String ReturnSale = "gamma-h5/pages/DisH5Item/mall/page/saleAf/index";
    /**
     * After-sale page root; refundC points at a sub-page inside this same saleAfsale folder.
     */
    String ReturnAfsale = "gamma-h5/pages/DisH5Item/mall/page/saleAfsale/index";

    //	用户协议
    String USERXIEYI = "gamma-h5/pages/DisH5Item/common/pageText/index?code=MALL_SYS&type=MS_USERXIEYI";
    //	隐私政策
    String YINSHIZEC = "gamma-h5/pages/DisH5Item/common/pageText/index?code=MALL_SYS&type=MS_YINSHIZEC";
    /**
     * Distinct from DELIVERY below because Java names are case-sensitive: this is a page with no
     * query string, while DELIVERY is a pageText page selected by its type parameter.
     */
    String Delivery = "gamma-h5/pages/DisH5Item/gmps/page/home/index";
    //配送服务
    String DELIVERY = "gamma-h5/pages/DisH5Item/common/pageText/index?code=MALL_SYS&type=MS_EXPRESSHOME";
    //服务条款
    String FUWUTK = "gamma-h5/pages/DisH5Item/common/pageText/index?code=MALL_SYS&type=MS_FUWUTK";
    //	自提服务
    String PICK_UP = "gamma-h5/pages/DisH5Item/common/pageText/index?code=MALL_SYS&type=MS_PICKUPSERVICE";
    //	免责声明
    String DISCLAIMER = "gamma-h5/pages/DisH5Item/common/pageText/index?code=MALL_SYS&type=MS_DISCLAIMER";
    //	关于我们
    String ABOUT_US = "gamma-h5/pages/DisH5Item/common/pageText/index?code=MALL_SYS&type=MS_ABOUT_US";
    /**
     * The H5 paths from here down carry no query string, so callers adding parameters start with
     * ?; the pageText paths above already have one and need & instead.
     */
    String coupon = "gamma-h5/pages/DisH5Item/mall/page/coupon/index";
    String envelope = "gamma-h5/pages/DisH5Item/mall/page/redPacket/index";
    String refund = "gamma-h5/pages/DisH5Item/mall/page/saleAf/index";
    String evaluate = "gamma-h5/pages/DisH5Item/mall/page/review/index";
    String motopic = "gamma-h5/pages/DisH5Item/mall/page/motopic/index";
    String MyWallet = "gamma-h5/pages/DisH5Item/mall/page/wallet/index";
    String refundC = "gamma-h5/pages/DisH5Item/mall/page/saleAfsale/page/refundC";

    /*------------------------------------即时通讯---------------------------------------------*/
    //创建会话
    String createSession = "im/createSession";
    //发送消息
    String sendMsg = "im/sendMsg";
    //发送单聊
    String sendPrivate = "im/sendPrivate";
    //发送群聊
    String sendGroup = "im/sendGroup";
    //删除会话
    String deleteSession = "im/deleteSession";

    /*------------------------------------菜篮---------------------------------------------*/
    //获取市场详情
    String  BasektGetList= "vegBas/getList";
    //获取市场底部滚动图及类别
    String  BasektGetBottomBannerList= "vegBas/getBottomBannerList";
    //获取市场顶部滚动图及类别
    String  BasektGetTopBannerList= "vegBas/getTopBannerList";
    //获取市场热卖产品
    String  BasektGetProductPage= "vegBas/getProductPage";
    //获取市场下面的商店
    String  BasektGetStorePage= "vegBas/getStorePage";
    /**
     * These three mirror the qlgc/ search-config and dict paths and the merStore/ label path, but
     * under vegBas/.
     */
    String  BasektGetSearchConfigList= "vegBas/getSearchConfigList";
    String  BasektGetStoreLabelList= "vegBas/getStoreLabelList";
    String  BasektGetDictList= "vegBas/getDictList";

    /*------------------------------------店铺---------------------------------------------*/
    //获取市场基础信息（上面的）
    String  StroeGetList= "merStore/getList";
    //获取店铺分类
    String  MerStoreGetStoreLabelList= "merStore/getStoreLabelList";
    //获取店铺大致信息
    String  StroeGetStoreGeneral= "store/getStoreGeneral";
    //获取店铺首页所有 产品
    String  StroeGetHpPage= "store/getProductPage";
    //根据产品衍生属性名称查询（左上）
    String  StroeGetPgTreeList= "store/getPgList";
    //获取店铺信息（政策面）
    String  StroeGetStoreOtherInfo= "store/getStoreOtherInfo";
    //添加或者取消收藏
    String  StroeGetaddOrCancelCollect= "store/addOrCancelCollect";
    //获取所有产品
    String  StroeAllGetList= "store/getProductPage";
    // 获取产品详情
    String  StroeGetProductDetail= "home/getProductDetail";
    /**
     * Despite the Store prefix, this reads shoppingCart/getList.
     */
    String  StoreGetList= "shoppingCart/getList";
    // 添加到购物车
    String  CartAdd= "shoppingCart/add";
    // 删除购物车
    String  CartDelBatch= "shoppingCart/delBatch";
    /**
     * Cart fee and cart page paths; confirming an order from the cart goes to myOrder/ instead,
     * since CartGetCalCardFee and getShopCartAckMallOrder hold the same string.
     */
    String  CartGetCalFee= "shoppingCart/getCalFee";
    String  CartGetPage= "shoppingCart/getPage";
    //购物车中，确认下单
    String  CartGetCalCardFee= "myOrder/shopCartAckMallOrder";
    //收藏/取消收藏
    String  CartAddOrCancelCollect= "home/addOrCancelCollect";
    //获取产品衍生数组
    String  StroeGetProductMatchList= "home/getProductMatchList";
    /**
     * The eveDis/ group has product, recommended-product and list paths plus a center banner,
     * parallel to the qlgc/ group.
     */
    String  EveDisGetProductPage = "eveDis/getProductPage";
    String  EveDisGetRecProductPage = "eveDis/getRecProductPage";
    String  EveDisGetList = "eveDis/getList";
    //获取中心banner
    String  EveDisGetCenterBanner = "eveDis/getCenterBanner";
    //获取用户信息
    String  StoreGetMeInfo = "me/account/get";
    //修改店铺信息
    String StoreUpdateMeInfo = "me/updStore";

    //意见反馈
    String ServiceAddSuggest="serCenter/addSuggest";
    //获取常见问题列表
    String ServiceGetFaqPage="serCenter/getFaqPage";
    //获取常见问题详情
    String ServiceGetFaqDetail="serCenter/getFaqDetail";
}
