/*
 * Shows one store product's detail page and lets the user add it to the cart, share it to WeChat
 * and browse related items from the same store. initView reads the product id from the intent and
 * starts the detail and matching-product requests. A successful detail response fills the views,
 * then requests cart totals, the store's product page and the store's order rules, all of which
 * need its storeId. Layout-change listeners record where each section sits; the tab buttons scroll
 * to those positions and the scroll listener checks the tab for the current offset. EventBus is
 * registered in onCreate and unregistered in onDestroy, and code-2227 events refresh the cart
 * figures.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.rallafen.mall.common.constant.HttpConstants;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.rallafen.mall.common.utils.SPUtil;
import com.rallafen.mall.common.utils.SharedPreferencesUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.utils.Utils;
import com.rallafen.mall.common.widgets.GradationScrollView;
import com.rallafen.mall.common.widgets.NumAddSubView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.bean.ShareStoreProductBean;
import com.syrizo.fanmiaoshopmall.mvp.bean.StoreOrderRulesBean;
import com.syrizo.fanmiaoshopmall.mvp.model.EventbusEty;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.cart.TotalPriceEty;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.GoodsDetailsEty;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.GoodsGearEty;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.GoodsPageEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.ShoppingCartService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.StroeDetailsService;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.ShoppingCartDataProcessor;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.login.LoginActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details.ParameterAdapter;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.BasketSpecsDialog;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.PopupCart;
import com.syrizo.fanmiaoshopmall.wxapi.uikit.WXShare;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

/**
 * 商品详情页面
 */
public class GoodsDetailsActivity extends BaseActivity {
    @ViewInject(R.id.ll_title_top)
    LinearLayout ll_title_top;
    @ViewInject(R.id.ll_title_carts_top)
    LinearLayout ll_title_carts_top;
    @ViewInject(R.id.iv_iv_back2)
    private ImageView iv_iv_back2;
    @ViewInject(R.id.tv_cart)
    private TextView tv_cart;

    @ViewInject(R.id.iv_cart)
    private ImageView iv_cart;
    /**
     * Custom scroll view that the tab buttons scroll with scrollTo and whose scroll offset drives
     * the title bar and the checked tab.
     */
    @ViewInject(R.id.scrollview)
    GradationScrollView scrollview;
    @ViewInject(R.id.rb_goods)
    RadioButton rb_goods;
    @ViewInject(R.id.rb_collocation)
    RadioButton rb_collocation;
    @ViewInject(R.id.rb_evaluate)
    RadioButton rb_evaluate;
    @ViewInject(R.id.rb_details)
    RadioButton rb_details;
    /**
     * Holds the four section tabs; each tab also has its own click listener that scrolls to its
     * section.
     */
    @ViewInject(R.id.rg_btn)
    RadioGroup rg_btn;
    @ViewInject(R.id.iv_top_share)
    private ImageView iv_top_share;


    @ViewInject(R.id.bbtn_add_goods)
    private BiscuitButton bbtn_add_goods;
    @ViewInject(R.id.tv_add_goods)
    private TextView tv_add_goods;
    @ViewInject(R.id.iv_share_weichat)
    private ImageView iv_share_weichat;
    @ViewInject(R.id.rv_details_img)
    private RecyclerView rv_details_img;
    @ViewInject(R.id.iv_left)
    private ImageView iv_left;
    @ViewInject(R.id.tv_position)
    private TextView tv_position;
    @ViewInject(R.id.tv_count)
    private TextView tv_count;
    /**
     * Main-picture carousel; tv_position shows the 1-based page and tv_count shows "/total", so
     * together they read like "3/5".
     */
    @ViewInject(R.id.banner_top)
    Banner banner_top;
    @ViewInject(R.id.list_collocation)
    RecyclerView list_collocation;
    @ViewInject(R.id.list_evaluate)
    RecyclerView list_evaluate;
    @ViewInject(R.id.list_sell)
    RecyclerView list_sell;
    /**
     * Lists dataC, the four price-type rows built in initData.
     */
    @ViewInject(R.id.list_price_unit)
    RecyclerView list_price_unit;
    @ViewInject(R.id.tv_description)
    private TextView tv_description;
    @ViewInject(R.id.tv_wehgit)
    private TextView tv_wehgit;
    @ViewInject(R.id.tv_sell_price)
    private TextView tv_sell_price;
    @ViewInject(R.id.tv_price_carts_top)
    private TextView tv_price_carts_top;
    @ViewInject(R.id.tv_origan_price)
    private TextView tv_origan_price;
    @ViewInject(R.id.tv_origan_price_top)
    private TextView tv_origan_price_top;
    @ViewInject(R.id.tv_specs)
    private TextView tv_specs;
    @ViewInject(R.id.tv_specs_name)
    TextView tv_specs_name;
    @ViewInject(R.id.tv_total_price)
    private TextView tv_total_price;
    /**
     * Cart badge, hidden at the start of every cart-total response and shown again only when the
     * total is above zero.
     */
    @ViewInject(R.id.btv_goods_count)
    private TextView btv_goods_count;
    @ViewInject(R.id.tv_package)
    private TextView tv_package;
    @ViewInject(R.id.tv_class)
    private TextView tv_class;
    @ViewInject(R.id.bll_add_goods)
    private BiscuitLinearLayout bll_add_goods;
    @ViewInject(R.id.tv_more_comment)
    private TextView tv_more_comment;
    @ViewInject(R.id.tv_sellout)
    private TextView tv_sellout;
    @ViewInject(R.id.tv_name)
    private TextView tv_name;
    @ViewInject(R.id.bll_details)
    BiscuitLinearLayout bll_details;
    @ViewInject(R.id.bll_evaluate)
    BiscuitLinearLayout bll_evaluate;
    @ViewInject(R.id.bll_collocation)
    BiscuitLinearLayout bll_collocation;
    @ViewInject(R.id.goods_details_tex)
    private BiscuitTextView goods_details_tex;
    @ViewInject(R.id.framelayout_top)
    FrameLayout framelayout_top;
    /**
     * The parameter block stays hidden until the detail response has a non-empty element list.
     */
    @ViewInject(R.id.ll_parameter)
    LinearLayout llParameter;
    @ViewInject(R.id.ry_parameter)
    RecyclerView ryParameter;
    @ViewInject(R.id.ll_parameter_content)
    LinearLayout llParameterContent;
    @ViewInject(R.id.rl_open)
    RelativeLayout rlOpen;
    @ViewInject(R.id.tv_open)
    TextView tvOpen;
    //商品描述
    @ViewInject(R.id.tv_describe)
    private TextView tvDescribe;

    /**
     * These adapters are created by the private setup methods below; the response callbacks call
     * methods on them, so each must exist before its data arrives.
     */
    GoodsDetailsActivity.CollocationAdapter collocationAdapter;
    GoodsDetailsActivity.EvaluateAdapter evaluateAdapter;
    GoodsDetailsActivity.ImgAdapter imgAdapter;
    GoodsDetailsActivity.SellAdapter sellAdapter;
    GoodsDetailsActivity.PriceUnitAdapter priceUnitAdapter;

    /**
     * Two rows made in initData from a fixed text and the loop index; only evaluateAdapter uses
     * them.
     */
    private List<exampleEty> dataB = new ArrayList<>();
    private List<exampleEty> dataC = new ArrayList<>();
    /**
     * Paired by index with priceTitleContent in initData; both arrays have four entries, and a
     * longer priceTitle would overrun priceTitleContent.
     */
    private final String[] priceTitle = new String[]{"划线价", "未划线价", "预估到手价", "配送费描述"};
    /**
     * Each anchor is written by a layout-change listener in anchorTop and read by the tab clicks
     * and the scroll listener; all stay 0 until their view is laid out.
     */
    private int anchorTopTitle = 0;//标题布局底部位置
    private int anchorTop1 = 0;//顶部布局底部位置
    private int anchorCollocation = 0;//搭配布局顶部位置
    private int anchorEvaluate = 0;//评论布局顶部位置
    private int anchorDetails = 0;//商品详情布局顶部位置
    /**
     * Set from the intent extra in initView and sent to both product requests.
     */
    String productId = "";
    /**
     * Starts as an empty instance and is replaced wholesale by the detail response, so code that
     * runs earlier reads from this empty object.
     */
    GoodsDetailsEty goodsDetailsEty = new GoodsDetailsEty();
    /**
     * The first sale SKU; SetGoodsData takes its prices, weight and package from here.
     */
    GoodsDetailsEty.SkuSaleListDTO skuSaleListDTO = new GoodsDetailsEty.SkuSaleListDTO();

    @ViewInject(R.id.ll_share_view)
    private LinearLayout ll_share_view;


    /**
     * The banner adapter keeps the list instance it was built with; SetGoodsData reassigns this
     * field and hands the new list to banner_top.setDatas.
     */
    List<String> main_list_path = new ArrayList<>();//主图片集合
    List<String> detail_list_path = new ArrayList<>();//详情图片集合
    List<GoodsGearEty> goodsGearEtyList = new ArrayList<>();//搭配表数据
    List<GoodsPageEty.RecordsDTO> goodListData = new ArrayList<>();//推荐列表数据
    /**
     * Latest cart totals for this store from getStroeCartData.
     */
    TotalPriceEty totalPriceEty = new TotalPriceEty();
    @ViewInject(R.id.composeView)
    private ComposeView composeView;
    //用来判断商户的营业状态
    StoreOrderRulesBean storeOrderRulesBean = null;
    /**
     * True when the last cart-total response had a total above zero.
     */
    boolean bussettlementStatus = false;

    /**
     * Checked on every resume, so a change to the personalization setting made on another screen
     * shows when the user returns; the setting defaults to true when absent.
     */
    @Override
    protected void onResume() {
        super.onResume();

        //是否显示猜你喜欢
        if (SPUtil.getBoolean("is_personalization_able", true)) {
            findViewById(R.id.ll_like).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_like).setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Localized descriptions, indexed to match priceTitle.
        final String[] priceTitleContent = new String[]{getResources().getString(R.string.text_hxj), getResources().getString(R.string.text_whxj), getResources().getString(R.string.text_ygdsj), getResources().getString(R.string.text_psfms)};

        // Fixed count of two; id and the last argument are both the index i.
        for (int i = 0; i < 2; i++) {
            dataB.add(new exampleEty(i, "深圳吴某某" + i, "", i));
        }
        // Row i pairs priceTitle[i] with priceTitleContent[i] and takes i as its id, which
        // PriceUnitAdapter shows after "￥".
        for (int i = 0; i < priceTitle.length; i++) {
            dataC.add(new exampleEty(i, priceTitle[i], priceTitleContent[i], i));
        }

        UnitPriceAdapter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_goods_details;
    }

    /**
     * 解绑EventBus
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so a finished page stops receiving cart and login
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered so the two @Subscribe methods below receive events on the main thread.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(EventbusEty<Object> eventbusEty) {
        if (eventbusEty != null && eventbusEty.getCode() == 2227) {//购物车的加减操作刷新本身界面的购物车刷新
            getStroeCartData();
            if (sellAdapter != null) {
                // Skipped while sellAdapter is still null, before initView has built it.
                ShoppingCartDataProcessor.getAllStoreCartDataList(sellAdapter.getData(), newList -> sellAdapter.notifyDataSetChanged());
            }
        }
    }

    //接收登录过期事件
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEventMainThread(MessageEvent messageEvent) {
        // Comparing from the constant side means a null message just fails the match.
        if ("REQUEST_LOGIN_CODE_ACTIVITY".equals(messageEvent.getMessage())) {
            //登录过期跳转到登录页面
            ToastUtils.showCenterToast(GoodsDetailsActivity.this, "登录信息过期，请重新登录");
            // Set before opening LoginActivity, which may read it to decide where to go after
            // login.
            MyApplication.jumpType = "normal";
            IntentUtil.get().goActivity(GoodsDetailsActivity.this, LoginActivity.class);
        }
    }


    @Override
    protected void initListener() {
        super.initListener();

        // The activity itself is the click listener; every view registered here is handled in
        // onClick.
        iv_share_weichat.setOnClickListener(this);
        iv_top_share.setOnClickListener(this);
        tv_more_comment.setOnClickListener(this);
        bbtn_add_goods.setOnClickListener(this);
        tv_add_goods.setOnClickListener(this);
        iv_left.setOnClickListener(this);
        iv_iv_back2.setOnClickListener(this);
        iv_cart.setOnClickListener(this);
        tv_cart.setOnClickListener(this);
    }

    /**
     * Built on the first cart tap and reused afterwards.
     */
    private PopupCart popupCart = null;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_left:
            case R.id.iv_iv_back2:
                finish();
                break;
            case R.id.iv_share_weichat:
            case R.id.iv_top_share:
                //分享微信小程序
                initWechatMiniProgram();
                break;
            case R.id.iv_cart:
            case R.id.tv_cart:
                // The popup captures storeId and storeOrderRulesBean only at construction, so a
                // rules response that arrives after the first tap is not passed to it.
                if (popupCart == null) {
                    popupCart = new PopupCart(mContext, this, iv_cart, goodsDetailsEty.getStoreId(), storeOrderRulesBean);
                    //包裹常规布局
                    popupCart.setComposeView(composeView);
                }

                popupCart.showPopupWindow();

                break;
            case R.id.bbtn_add_goods:
            case R.id.tv_add_goods:
                // Opens the spec dialog when there is more than one sale SKU or any non-sale SKU;
                // for example one sale SKU plus one non-sale SKU still opens the dialog. Otherwise
                // the single SKU is added directly.
                if (goodsDetailsEty.getSkuSaleList().size() > 1 || CollectionUtils.isNotEmpty(goodsDetailsEty.getSkuNoSaleList())) {
                    Bundle bk = new Bundle();
                    // Reads the first main picture, so this path needs a non-empty main picture
                    // list.
                    goodsDetailsEty.setMainFirstPicUrl(goodsDetailsEty.getMainPicList().get(0));
                    // The whole product is passed to the dialog as JSON under the key
                    // "BasketSpecsDialogData".
                    bk.putString("BasketSpecsDialogData", new Gson().toJson(goodsDetailsEty));
                    new BasketSpecsDialog().showDialog(getSupportFragmentManager(), bk, "SpecsDialog");
                } else {
                    // The badge counts the whole store's cart, so the quantity sent is this SKU's
                    // own cart count plus one.
                    String skuId = goodsDetailsEty.getSkuSaleList().get(0).getId();
                    // The lookup is asynchronous and the add runs inside its callback with the
                    // fetched count, so a cart holding 2 sends 3; the add's result callback does
                    // nothing.
                    ShoppingCartDataProcessor.getNumBySkuIdAndSnsName(skuId, "", 0, (ShoppingCartDataProcessor.OnBackListener<Integer>) count ->
                            ShoppingCartDataProcessor.cartAddOrReduce(true, skuId, "", count + 1, success -> {
                            }));
                }
                break;

            case R.id.tv_more_comment:
                IntentUtil.get().goActivity(GoodsDetailsActivity.this, MoreCommentActivity.class);
                break;

        }
    }


    /**
     * 分享到微信H5
     */
    private void initWechatWeb() {
        try {
            ShareStoreProductBean shareStoreProductBean = new ShareStoreProductBean();
            shareStoreProductBean.setProductId(goodsDetailsEty.getId());
            shareStoreProductBean.setProductName(goodsDetailsEty.getName());
            shareStoreProductBean.setStoreId(goodsDetailsEty.getStoreId());
            shareStoreProductBean.setChannelEnum("MALL_SYS");
            shareStoreProductBean.setScheme("com.syrizo.fanmiaoshopmall.goods.to.pay");
            shareStoreProductBean.setEq("ANDROID");
            shareStoreProductBean.setMark("share");

            String s = new Gson().toJson(shareStoreProductBean);

            // URL-encoding keeps the JSON's quotes and braces intact inside a single query
            // parameter; UnsupportedEncodingException is a checked exception, which the try
            // covers.
            String parms = URLEncoder.encode(s, "UTF-8");
            String webUrl = HttpConstants.getWebviewHost() + "gamma-h5/pages/DisH5Item/appletH5/page/goods/index?parms=" + parms;
            new WXShare(this).shareUrlWeb(this, webUrl, goodsDetailsEty, ll_share_view);

        } catch (Exception e) {

        }
    }

    /**
     * 分享到微信小程序
     */
    private void initWechatMiniProgram() {
        try {
            WXShare wxShare = new WXShare(this);
            Map<String, Object> shareStoreProductBean = new HashMap<>();
            shareStoreProductBean.put("storeId", goodsDetailsEty.getStoreId());
            shareStoreProductBean.put("productId", goodsDetailsEty.getId());
            shareStoreProductBean.put("goodName", goodsDetailsEty.getName());
            shareStoreProductBean.put("eq", "ANDROID");
            shareStoreProductBean.put("mark", "share");
            String s = new Gson().toJson(shareStoreProductBean);
            String parms = "/gammall-mall/pages/other/good/index?parms=" + URLEncoder.encode(s, "UTF-8");
            wxShare.shareUrlMiniProgram(this, parms, goodsDetailsEty, ll_share_view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The extra is cast straight to String and also saved under "productId" in shared
        // preferences.
        productId = (String) IntentUtil.get().getSerializableExtra(this);
        SharedPreferencesUtils.saveString(this, "productId", productId);
        Utils.setStatusTextColor(true, this);   //黑色
        // Requests start first; the adapters and banner they fill in are built by the calls that
        // follow in this method.
        GetGooodsData();
        collocationAdapter();
        sellAdapter();
        ParameterAdapter();
        // Each tab scrolls to its section's top minus twice the title-bar bottom; for example
        // anchorCollocation 1500 and anchorTopTitle 120 give a scroll to 1260.
        rb_goods.setOnClickListener(v -> scrollview.scrollTo(0, 0));
        rb_collocation.setOnClickListener(v -> scrollview.scrollTo(0, anchorCollocation - (anchorTopTitle * 2)));
        rb_evaluate.setOnClickListener(v -> scrollview.scrollTo(0, anchorEvaluate - (anchorTopTitle * 2)));
        rb_details.setOnClickListener(v -> scrollview.scrollTo(0, anchorDetails - (anchorTopTitle * 2)));
        // Must run before any scrolling so the anchors get recorded and the scroll listener is
        // attached.
        anchorTop();
        // Creates imgAdapter and the banner adapter, which SetGoodsData uses when the detail
        // response arrives.
        banners();

    }

    /**
     * 获取商品详情；搭配表
     * 搭配表：关联商品展示
     */
    private void GetGooodsData() {
        // Only code 1 with data counts as success; the follow-up requests run inside it because
        // they need the storeId from this response.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(StroeDetailsService.class).StroeGetProductDetail(productId), new RetrofitPresenter.IResponseListener<BaseResponse<GoodsDetailsEty>>() {
            @Override
            public void onSuccess(BaseResponse<GoodsDetailsEty> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    goodsDetailsEty = mResponse.getData();
                    SetGoodsData();
                    getStroeCartData();
                    //请求商品列表
                    getDataList(goodsDetailsEty.getStoreId());
                    //获取商户的营业状态
                    getStoreOrderRules(goodsDetailsEty.getStoreId());
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
        // A non-empty list shows both the section and its tab; an empty list hides only the tab; a
        // failure or non-1 code leaves both as the layout set them.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(StroeDetailsService.class).StroeGetProductMatchList(productId), new RetrofitPresenter.IResponseListener<BaseResponse<List<GoodsGearEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<GoodsGearEty>> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    if (!mResponse.getData().isEmpty()) {
                        goodsGearEtyList = mResponse.getData();
                        collocationAdapter.setNewData(goodsGearEtyList);
                        if (CollectionUtils.isNotEmpty(goodsGearEtyList)) {
                            bll_collocation.setVisibility(View.VISIBLE);
                        }
                        rb_collocation.setVisibility(View.VISIBLE);
                    } else {
                        rb_collocation.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult);
            }
        });

    }

    /**
     * Stores the rules on success and ignores failures, so storeOrderRulesBean can stay null.
     */
    private void getStoreOrderRules(String stroeId) {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(StroeDetailsService.class).getStoreOrderRules(stroeId), new RetrofitPresenter.IResponseListener<BaseResponse<StoreOrderRulesBean>>() {
            @Override
            public void onSuccess(BaseResponse<StoreOrderRulesBean> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    storeOrderRulesBean = mResponse.getData();
                }
            }

            @Override
            public void onFail(String mResult) {

            }
        });
    }

    /**
     * Sends {"current":1,"size":20,"param":{"storeId":…}}, asking for the first page of 20
     * products from the store.
     */
    private void getDataList(String storeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        Map<String, Object> map2 = new HashMap<>();
        map2.put("current", 1);
        map2.put("size", 20);
        map2.put("param", map);
        String jsonString = new Gson().toJson(map2);
        LogUtils.e("getDataList", jsonString);
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, jsonString);

        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(StroeDetailsService.class).StroeGetAllHpPage(requestBody), new RetrofitPresenter.IResponseListener<BaseResponse<GoodsPageEty>>() {

            @Override
            public void onSuccess(BaseResponse<GoodsPageEty> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    // The list is cleared and redrawn before the new records are filtered in.
                    goodListData.clear();
                    sellAdapter.notifyDataSetChanged();
                    if (mResponse.getData().getRecords() != null) {
                        for (GoodsPageEty.RecordsDTO datum : mResponse.getData().getRecords()) {
                            // The product being shown is left out, so a full page of 20 can show
                            // 19 items; each record needs a non-null id.
                            if (!datum.getId().equals(goodsDetailsEty.getId())) {
                                goodListData.add(datum);
                            }
                        }
                    }
                    //添加店铺商品
                    sellAdapter.setNewInstance(goodListData);
                }
            }

            @Override
            public void onFail(String result) {

            }
        });


    }

    @SuppressLint("SetTextI18n")
    private void SetGoodsData() {
        try {
            // The unit suffix becomes "/份" when the specs name is "份量" or empty, otherwise "/"
            // plus the name; "斤" gives "/斤".
            tv_specs_name.setText("/" + (TextUtils.equals("份量", goodsDetailsEty.getSpecsName()) || TextUtils.isEmpty(goodsDetailsEty.getSpecsName()) ? "份" : goodsDetailsEty.getSpecsName()));
            // The discount tag shows only for an active promotion with a ratio below 10; 8.5 shows
            // "8.5折", while 10 hides the tag. The original price turns INVISIBLE instead of GONE,
            // so the layout keeps its space.
            if (goodsDetailsEty.isHasActivity() && goodsDetailsEty.getDiscountRatio() < 10) {
                goods_details_tex.setText(goodsDetailsEty.getDiscountRatio() + "折");
                goods_details_tex.setVisibility(View.VISIBLE);
                tv_origan_price.setVisibility(View.VISIBLE);
            }else{
                goods_details_tex.setVisibility(View.GONE);
                tv_origan_price.setVisibility(View.INVISIBLE);
            }
            tv_name.setText(goodsDetailsEty.getName());
            tv_sellout.setText("月销" + goodsDetailsEty.getSellOut());
            //描述
            tvDescribe.setText(goodsDetailsEty.getDescription());
            if (goodsDetailsEty.getElementList() != null && goodsDetailsEty.getElementList().size() > 0) {

                ParameterAdapter parameterAdapter;
                // With more than four elements, the first four are shown through a subList view
                // and the open button swaps in the full list and hides itself; for example 6
                // elements show 4, then 6 after the tap.
                if (goodsDetailsEty.getElementList().size() > 4) {
                    parameterAdapter = new ParameterAdapter(R.layout.item_good_parameter, goodsDetailsEty.getElementList().subList(0, 4));
                    rlOpen.setVisibility(View.VISIBLE);
                    tvOpen.setOnClickListener(v -> {
                        //加载所有的数据
                        parameterAdapter.setNewData(goodsDetailsEty.getElementList());
                        rlOpen.setVisibility(View.GONE);
                    });

                } else {
                    parameterAdapter = new ParameterAdapter(R.layout.item_good_parameter, goodsDetailsEty.getElementList());
                }
                ryParameter.setAdapter(parameterAdapter);
                llParameter.setVisibility(View.VISIBLE);
                llParameterContent.setVisibility(View.VISIBLE);

            }

            // Prices, specs and weight come from the first sale SKU only.
            if (goodsDetailsEty.getSkuSaleList() != null && goodsDetailsEty.getSkuSaleList().size() > 0) {
                skuSaleListDTO = goodsDetailsEty.getSkuSaleList().get(0);
                tv_sell_price.setText("" + goodsDetailsEty.getSkuSaleList().get(0).getSellPrice());
                tv_price_carts_top.setText("" + goodsDetailsEty.getSkuSaleList().get(0).getSellPrice());
                tv_origan_price.setText("￥" + skuSaleListDTO.getOriginalPrice());
                tv_origan_price_top.setText("￥" + skuSaleListDTO.getOriginalPrice());
                String specs = skuSaleListDTO.getName();
                // The part of the SKU name before the first ";" is shown with the weight, so
                // "大份;辣" with weight 500 reads "大份(500g)".
                String[] specsName = specs.split(";");

                tv_specs.setText(specsName[0] + "(" + skuSaleListDTO.getWeight() + "g" + ")");

                //重量
                tv_wehgit.setText(skuSaleListDTO.getWeight() + "g");
                //包装
                tv_package.setText(skuSaleListDTO.getPackageTypeDesc());
                //类型
                tv_class.setText(goodsDetailsEty.getProductTypeDesc());
            }

            // The flags are ORed in, so existing paint flags stay set and the text gets struck
            // through.
            tv_origan_price.setPaintFlags(tv_origan_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tv_origan_price_top.setPaintFlags(tv_origan_price_top.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


            // Resets the corner radius that banners() set to 12.
            banner_top.setBannerRound(0f);
            //主图片
            main_list_path = goodsDetailsEty.getMainPicList();
            // With no main pictures the banner keeps its old data and tv_count keeps its layout
            // text.
            if (main_list_path != null && main_list_path.size() > 0) {
                banner_top.setDatas(main_list_path);
                tv_count.setText("/" + (main_list_path.size()));
            }

            //详情图片
            detail_list_path = goodsDetailsEty.getDetailPicList();
            if (detail_list_path != null && detail_list_path.size() > 0) {
                imgAdapter.setNewData(detail_list_path);
            }
        } catch (Exception e) {
            Log.e("Exception", e + "");
        }


    }

    /**
     * Builds the detail-image adapter and the main-picture carousel; it must run before
     * SetGoodsData uses imgAdapter.
     */
    private void banners() {

        imgAdapter = new ImgAdapter(R.layout.item_detail_img, null);
        rv_details_img.setAdapter(imgAdapter);
        // The adapter is built with main_list_path as it is at this moment; the real pictures
        // arrive later through setDatas.
        banner_top.setAdapter(new BannerImageAdapter<String>(main_list_path) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                ((RequestBuilder) Glide.with(mContext).load(data).transform(new RoundedCorners(15))).into(holder.imageView);
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.imageView.setBackgroundColor(ContextCompat.getColor(GoodsDetailsActivity.this, R.color.white));
                ((RequestBuilder) Glide.with(GoodsDetailsActivity.this).load(data).fitCenter()).into(holder.imageView);
            }
        });

        // Autoplay moves to the next picture every 4000 ms.
        banner_top.isAutoLoop(true);
        banner_top.setLoopTime(4000);
        banner_top.setIndicator(new CircleIndicator(this));
        banner_top.setScrollBarFadeDuration(500);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white, for the selected indicator dot.
        banner_top.setIndicatorSelectedColor(-1);
        banner_top.setBannerRound(12);
        banner_top.start();
        banner_top.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Adds 1 because positions start at 0 and the counter starts at 1.
                tv_position.setText("" + (position + 1));
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        banner_top.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

            }
        });

    }


    /**
     * Binds each detail-picture URL to iv_img with a placeholder and a center-crop transform.
     */
    private class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ImgAdapter(int item_layout_id, List<String> datas) {
            super(R.layout.item_detail_img, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_placeholder14)
                    .transform(new CenterCrop());
            Glide.with(mContext)
                    .load(item)
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.iv_img));
        }
    }

    /**
     * Two-column staggered grid over goodListData; spacing is added only when the list has no
     * decoration yet, so calling this again doesn't double it.
     */
    private void sellAdapter() {
        //多行。两个数
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        list_sell.setLayoutManager(layoutManager);
        sellAdapter = new SellAdapter(R.layout.item_preferred, goodListData);
        list_sell.setAdapter(sellAdapter);
        if (list_sell.getItemDecorationCount() == 0) {
            SpacesItemDecoration itemDecoration = new SpacesItemDecoration(10);
            list_sell.addItemDecoration(itemDecoration);
        }
    }

    /**
     * 参数适配器
     */
    private void ParameterAdapter() {//单行
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ryParameter.setLayoutManager(layoutManager);
    }

    /**
     * Vertical list over dataC, called from initData.
     */
    private void UnitPriceAdapter() {//单行
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        list_price_unit.setLayoutManager(layoutManager);
        priceUnitAdapter = new PriceUnitAdapter(R.layout.item_price_unit_card, dataC);
        list_price_unit.setAdapter(priceUnitAdapter);
    }

    /**
     * Vertical list over dataB.
     */
    private void evaluateAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        list_evaluate.setLayoutManager(layoutManager);
        evaluateAdapter = new EvaluateAdapter(R.layout.item_evaluate_card, dataB);
        list_evaluate.setAdapter(evaluateAdapter);
    }

    /**
     * Horizontal row over goodsGearEtyList, which the matching-product response replaces.
     */
    private void collocationAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        list_collocation.setLayoutManager(layoutManager);
        collocationAdapter = new CollocationAdapter(R.layout.item_collocation_card, goodsGearEtyList);
        list_collocation.setAdapter(collocationAdapter);
    }

    /**
     * Each listener fires after every layout of its view and stores a y position relative to that
     * view's parent; later layouts overwrite the values.
     */
    private void anchorTop() {
        // top plus height is the title bar's bottom edge.
        this.findViewById(R.id.ll_title_top).addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> anchorTopTitle = top + ll_title_top.getHeight());
        this.findViewById(R.id.framelayout_top).addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            anchorTop1 = top + framelayout_top.getHeight();
            LogUtils.e(TAG, "anchorTop1--" + anchorTop1);
        });
        this.bll_collocation.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            anchorCollocation = top;
            LogUtils.e("anchorcollocation", anchorCollocation + "");
        });
        this.bll_evaluate.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            anchorEvaluate = top;
            LogUtils.e("top", anchorEvaluate + "");
            LogUtils.e("bottom", bottom + "");
        });
        this.bll_details.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            anchorDetails = top;
            LogUtils.e("anchorcollocation", anchorDetails + "");
        });
        // i1 is the new vertical scroll offset.
        scrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
            // The title bar appears once the page is scrolled more than 100 px.
            if (i1 > 100) {
                ll_title_top.setVisibility(View.VISIBLE);
            } else {
                ll_title_top.setVisibility(View.GONE);
            }


            if (i1 > anchorTop1 - anchorTopTitle) {
                ll_title_carts_top.setVisibility(View.GONE);
            } else {
                ll_title_carts_top.setVisibility(View.GONE);
            }
            // Bands in order: with anchorTop1 900, anchorTopTitle 120, anchorCollocation 1500 and
            // anchorEvaluate 2200, y below 660 checks goods, below 1380 collocation, below 2440
            // evaluate, above 2440 details.
            if (i1 < anchorTop1 - (anchorTopTitle * 2)) {//商品
                rb_details.setChecked(false);
                rb_evaluate.setChecked(false);
                rb_goods.setChecked(true);
                rb_collocation.setChecked(false);
            } else if (i1 < anchorCollocation - anchorTopTitle) {//搭配
                rb_details.setChecked(false);
                rb_evaluate.setChecked(false);
                rb_goods.setChecked(false);
                rb_collocation.setChecked(true);
            } else if (i1 < anchorEvaluate + (anchorTopTitle * 2)) {//评价
                rb_details.setChecked(false);
                rb_evaluate.setChecked(true);
                rb_goods.setChecked(false);
                rb_collocation.setChecked(false);
            } else if (i1 > anchorEvaluate + (anchorTopTitle * 2)) {//详情

                rb_details.setChecked(true);
                rb_evaluate.setChecked(false);
                rb_goods.setChecked(false);
                rb_collocation.setChecked(false);
            }
        });
    }

    /**
     * Binds one recommended store product per card, with name, prices, discount tag, picture and a
     * cart stepper.
     */
    private class SellAdapter extends BaseQuickAdapter<GoodsPageEty.RecordsDTO, BaseViewHolder> {
        public SellAdapter(int item_layout_id, List<GoodsPageEty.RecordsDTO> datas) {
            super(R.layout.item_preferred, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsPageEty.RecordsDTO item) {
            // A failure while binding one card is logged; the item click listener after the try is
            // still set.
            try {
                helper.setText(R.id.tv_description, item.getName());
                helper.setText(R.id.tv_origan_price, "￥" + item.getSkuSaleList().get(0).getOriginalPrice());
                helper.setText(R.id.tv_sell_price, "" + item.getSkuSaleList().get(0).getSellPrice());
                helper.setText(R.id.tv_sellout, "月销" + item.getSellOut());
                TextView tv_origan_price = helper.getView(R.id.tv_origan_price);
                tv_origan_price.setPaintFlags(tv_origan_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中间划线
                ImageView tv_img = helper.getView(R.id.tv_img);
                //折扣标签
                BiscuitTextView goods_details_tex = helper.getView(R.id.goods_details_tex);
                goods_details_tex.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFE13E));
                goods_details_tex.setBackgroundColor(ContextCompat.getColor(mContext, R.color.matte_top));
                // Casting to int drops the fraction, so 8.5 shows "8折" here while the main product
                // shows "8.5折".
                if (item.isHasActivity() && item.getDiscountRatio() < 10) {
                    int discountRatio = (int) item.getDiscountRatio();
                    goods_details_tex.setText(discountRatio + "折");
                    goods_details_tex.setVisibility(View.VISIBLE);
                    tv_origan_price.setVisibility(View.VISIBLE);
                } else {
                    goods_details_tex.setVisibility(View.GONE);
                    tv_origan_price.setVisibility(View.INVISIBLE);
                }

                Glide.with(mContext).load(item.getMainPicList().get(0)).into(tv_img);
                LinearLayout ll_goods_origin_price = helper.getView(R.id.ll_goods_origin_price);
                NumAddSubView numAddSubView = helper.getView(R.id.numAddSubView);
                // A sold-out card hides its price row and shows "已售罄"; otherwise the status
                // depends on how many SKUs there are and the cart count.
                if (item.isSellOut()) {
                    ll_goods_origin_price.setVisibility(View.GONE);
                    helper.setText(R.id.tv_goods_status, "已售罄");
                    helper.setGone(R.id.iv_add, false);
                } else {
                    ll_goods_origin_price.setVisibility(View.VISIBLE);
                    // Same multi-spec rule as the main add button: more than one sale SKU or any
                    // non-sale SKU gives "多规格" and no stepper.
                    if (item.getSkuSaleList().size() > 1 || CollectionUtils.isNotEmpty(item.getSkuNoSaleList())) {
                        //多规格
                        helper.setText(R.id.tv_goods_status, "多规格");
                        numAddSubView.setVisibility(View.GONE);
                    } else {
                        if (item.getCartNum() == 0) {
                            helper.setText(R.id.tv_goods_status, "");
                            numAddSubView.setVisibility(View.GONE);
                            helper.setGone(R.id.iv_add, true);
                        } else {
                            numAddSubView.setVisibility(View.VISIBLE);
                            helper.setGone(R.id.iv_add, false);
                        }
                    }
                }

                // Set on every bind, so a recycled stepper shows this item's count.
                numAddSubView.setNumber(item.getCartNum());
                // Tags carry the adapter position; the cart call sends the stepper's current
                // number as the quantity for the first sale SKU.
                numAddSubView.setReduceClick("REDUCE_" + helper.getAdapterPosition(), positions -> {
                    //购物车减一
                    String cartOrderId = item.getSkuSaleList().get(0).getId();
                    ShoppingCartDataProcessor.cartAddOrReduce(false, cartOrderId, "", numAddSubView.getNumber(), success -> {

                    });

                });
                numAddSubView.setAddClick("ADD_" + helper.getAdapterPosition(), positions -> {
                    //购物车加一
                    String cartOrderId = item.getSkuSaleList().get(0).getId();
                    ShoppingCartDataProcessor.cartAddOrReduce(true, cartOrderId, "", numAddSubView.getNumber(), success -> {
                    });
                });

                // This tap switches the row to the stepper showing 1 and puts one in the cart.
                helper.getView(R.id.iv_add).setOnClickListener(v -> {
                    //购物车加一
                    helper.setGone(R.id.iv_add, false);
                    numAddSubView.setVisibility(View.VISIBLE);
                    numAddSubView.setNumber(1);
                    ShoppingCartDataProcessor.cartAddOrReduce(true, item.getSkuSaleList().get(0).getId(), "", 1, success -> {
                    });
                });
            } catch (Exception e) {
                LogUtils.e("adapter", e + "");
            }
            //两个商品点击跳转
            helper.itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("value", item.getId());
                IntentUtil.get().goActivity(mContext, GoodsDetailsActivity.class, item.getId());

            });


        }
    }

    /**
     * Each row shows the title, "￥" followed by the row id set in initData, and the localized
     * description.
     */
    private class PriceUnitAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {
        public PriceUnitAdapter(int item_layout_id, List<exampleEty> datas) {
            super(R.layout.item_price_unit_card, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, exampleEty item) {
            helper.setText(R.id.tv_price_type, item.getName()).setText(R.id.tv_start_price, "￥" + item.getId()).setText(R.id.tv_content, item.getContent());

        }
    }

    /**
     * The name goes into the name, date and text fields alike.
     */
    private class EvaluateAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {

        public EvaluateAdapter(int item_layout_id, List<exampleEty> datas) {
            super(R.layout.item_evaluate_card, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, exampleEty item) {
            helper.setText(R.id.tv_evaluate_name, item.getName()).setText(R.id.tv_date, item.getName()).setText(R.id.tv_evaluate_texts, item.getName()).getView(R.id.rb_grade);

        }
    }


    /**
     * Matching-product card: name, struck-through original price, price, quantity as "x"+num, and
     * the main picture.
     */
    private class CollocationAdapter extends BaseQuickAdapter<GoodsGearEty, BaseViewHolder> {

        public CollocationAdapter(int item_layout_id, List<GoodsGearEty> datas) {
            super(R.layout.item_collocation_card, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsGearEty item) {
            //原价，促销价，name
            TextView tv_original_price = helper.getView(R.id.tv_original_price);
            helper.setText(R.id.tv_proName, item.getShowName()).setText(R.id.tv_original_price, "￥" + item.getOriginalPrice()).setText(R.id.tv_start_price, "￥" + item.getPrice()).setText(R.id.tv_num, "x" + item.getNum());
            tv_original_price.setPaintFlags(tv_original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中间划线
            ImageView iv_head_icon = helper.getView(R.id.iv_head_icon);
            Glide.with(mContext).load(item.getMainPicUrl()).into(iv_head_icon);

        }
    }

    /**
     * Sends {"storeIds":[storeId]}; before the detail response arrives, the store id comes from
     * the empty initial entity.
     */
    private void getStroeCartData() {
        List<String> slist = new ArrayList<>();
        slist.add(goodsDetailsEty.getStoreId());
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("storeIds", slist);

        String jsonString = new Gson().toJson(mapParams);
        LogUtils.e(TAG, jsonString);

        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, jsonString);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(ShoppingCartService.class).CartGetCalFee(requestBody), new RetrofitPresenter.IResponseListener<BaseResponse<TotalPriceEty>>() {
            @Override
            public void onSuccess(BaseResponse<TotalPriceEty> mResponse) {
                // The badge is hidden first, so any non-success response leaves it hidden.
                btv_goods_count.setVisibility(View.INVISIBLE);
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {

                    totalPriceEty = mResponse.getData();
                    // A positive total switches to the filled cart icon and shows count and total;
                    // zero or less restores the plain icon and clears the flag.
                    if (totalPriceEty.getTotalPrice() > 0) {
                        bussettlementStatus = true;
                        //购物车有数据状态
                        iv_cart.setBackground(ContextCompat.getDrawable(GoodsDetailsActivity.this, R.mipmap.ic_zyclz));
                        btv_goods_count.setVisibility(View.VISIBLE);
                        btv_goods_count.setText("" + totalPriceEty.getNumber());
                        tv_total_price.setText("" + totalPriceEty.getTotalPrice());
                    } else {
                        bussettlementStatus = false;
                        btv_goods_count.setVisibility(View.INVISIBLE);
                        iv_cart.setBackground(ContextCompat.getDrawable(GoodsDetailsActivity.this, R.mipmap.iv_cart));
                    }

                } else {
                    // On a non-1 code the server's exception message is shown only when present.
                    if (mResponse.getExceptionMsg() != null)
                        ToastUtils.showCenterToast(mContext, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String result) {
                // A failure dismisses any open progress dialog and logs the result.
                ProgressDialogUtil.dismissProgressDialog();
                LogUtils.e(TAG, "=========" + result);
            }
        });
    }


}
