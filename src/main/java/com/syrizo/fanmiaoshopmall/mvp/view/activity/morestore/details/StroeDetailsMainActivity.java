/*
 * Shows one store's detail screen: a header with the store's profile, coupon and activity strips,
 * a four-tab pager of fragments, and a bottom cart bar that leads to checkout. On start, initView
 * reads the store id from the intent and then runs requests for the coupon groups, the store
 * profile, the order rules and the default address; each callback fills shared fields such as
 * stroeInfoEty, storeTicketAllBean, storeOrderRulesBean and totalPriceEty. Cart state is always
 * refreshed by the same chain: getStroeCartData, then getStoreGetCartList, then AddGoods, which
 * sets the checkout button's text and tag. onClick later reads that tag to choose between checkout
 * and jumping to the goods tab. An event-bus subscription lets other screens re-run the cart
 * chain, switch tabs or force a login.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.constant.HttpConstants;
import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.MyLayoutManager;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.widgets.NotConflictViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.bean.ShareStoreProductBean;
import com.syrizo.fanmiaoshopmall.mvp.bean.StoreInnerTakeCouponBean;
import com.syrizo.fanmiaoshopmall.mvp.bean.StoreOrderRulesBean;
import com.syrizo.fanmiaoshopmall.mvp.model.EventbusEty;
import com.syrizo.fanmiaoshopmall.mvp.model.address.MyAddressEty;
import com.syrizo.fanmiaoshopmall.mvp.model.cart.StoreListEty;
import com.syrizo.fanmiaoshopmall.mvp.model.cart.TotalPriceEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderRequest;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.RedPacketTemplateListResponce;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.StoreTicketAllBean;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.StoreTicketBean;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.StroeInfoEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.AddressService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.OrderService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.ShoppingCartService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.StroeDetailsService;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.PayGoodUtils;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.login.LoginActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.payment.ConfirmOrderMainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.CouponDialog;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.PopupCart;
import com.syrizo.fanmiaoshopmall.wxapi.uikit.WXShare;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.youth.banner.Banner;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

/**
 * 店铺详情主页面
 */
public class StroeDetailsMainActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy; without it, a finished activity
        // would keep receiving events and touching dead views.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(EventbusEty<Object> eventbus) {
        // Events are posted by other components and by this class itself. Code 2228 is posted from
        // onClick when required goods are missing, so this activity is also its own listener. Any
        // other code is ignored.
        int code = eventbus.getCode();
        switch (code) {
            case 3333:
                ToastUtils.showCenterToast(this, "登录信息过期，请重新登录");
                // The jump type is set to "normal" before LoginActivity opens, so the login screen
                // sees it from the start.
                MyApplication.jumpType="normal";
                IntentUtil.get().goActivity(this, LoginActivity.class);
                break;
            case 2228:
                // Page 1 is the "商品" tab in mDataList. The guard skips setCurrentItem when that
                // page is already showing.
                if(notConflictViewPager!=null&&notConflictViewPager.getCurrentItem()!=1){
                    notConflictViewPager.setCurrentItem(1);
                }
                break;
            case 2227:
                // Re-runs the whole cart chain, ending in AddGoods, so the total, the count badge
                // and the button state match the server cart after another screen changes it.
                getStroeCartData();
                break;
            default:
                break;
        }
    }

    /**
     * Store id read from the intent in initView. It is sent in every request and put into each
     * fragment's arguments, so it must be set before those calls run.
     */
    public String stroeId;
    @ViewInject(R.id.vp_main)
    private NotConflictViewPager notConflictViewPager;//主体内容
    @ViewInject(R.id.indicator_main)
    private MagicIndicator indicator_main;//tab
    /**
     * Latest coupon payload from getMaAndRpInfo. It is replaced on each successful fetch and
     * serialized to JSON for CouponDialog.
     */
    private StoreTicketAllBean storeTicketAllBean;
    private RedPacketTemplateListResponce redPacketTemplateListResponce;

    @ViewInject(R.id.store_top_tv_title)
    private TextView store_top_tv_title;
    @ViewInject(R.id.tv_more1)
    private TextView tv_more1;
    @ViewInject(R.id.tv_more2)
    private TextView tv_more2;
    @ViewInject(R.id.tv_more3)
    private TextView tv_more3;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.iv_more) //待定
    private ImageView iv_more;
    @ViewInject(R.id.iv_follow) //关注
    private ImageView iv_follow;
    @ViewInject(R.id.iv_share)
    private ImageView iv_share;
    @ViewInject(R.id.rv_coupon)
    private RecyclerView rv_coupon;
    @ViewInject(R.id.rv_discounts)
    private RecyclerView rv_discounts;//优惠券/满赠活动
    @ViewInject(R.id.rv_service)
    private RecyclerView rv_service;//服务：标签名称列表
    @ViewInject(R.id.tv_title)
    private TextView tv_title;//商家名称
    @ViewInject(R.id.iv_stroe_logo)
    private ImageView iv_stroe_logo;
    @ViewInject(R.id.iv_serach)
    private ImageView iv_serach;
    @ViewInject(R.id.tv_delivery_cost)
    private TextView tvDeliveryCost;
    @ViewInject(R.id.rv_store_coupon)
    private RecyclerView rv_store_coupon;
    private List<Fragment> mFragmentList;
    /**
     * Tab titles by pager index: 0 home, 1 goods, 2 trends, 3 merchant. Their order must match the
     * order fragments are added in initViewVp, or titles and pages will not line up.
     */
    private List<String> mDataList = Arrays.asList("首页", "商品",  "动态","商家");

    int height = 0;
    int vpHeight = 0;
    int titleHeight = 0;
    int cartHeight = 0;
    @ViewInject(R.id.ll_top_title)
    private LinearLayout ll_top_title;
    @ViewInject(R.id.banner_top)
    private Banner banner_top;
    @ViewInject(R.id.composeView)
    private ComposeView composeView;
    @ViewInject(R.id.ll_card_member)
    private LinearLayout ll_card_member;
    @ViewInject(R.id.ll_share_view)
    private LinearLayout ll_share_view;
    @ViewInject(R.id.ll_carts)
    private LinearLayout ll_carts  ;
    @ViewInject(R.id.ll_shop_gold)
    private LinearLayout ll_shop_gold  ;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_stroe_details_main;
    }
    @ViewInject(R.id.tv_stroe_scroe)
    private TextView tv_stroe_scroe;
    @ViewInject(R.id.tv_time)
    private TextView tv_time;
    @ViewInject(R.id.tv_store_ad)
    private TextView tv_store_ad;//商家公告
    @ViewInject(R.id.tv_name)
    private TextView tv_name;
    @ViewInject(R.id.tv_sell_out)
    private TextView tv_sell_out;
    @ViewInject(R.id.tv_total_price)
    private TextView tv_total_price;
    @ViewInject(R.id.bbtn_sumbit)
    private BiscuitButton bbtn_sumbit;
    @ViewInject(R.id.btv_goods_count)
    private TextView btv_goods_count;
    @ViewInject(R.id.iv_cart)
    private ImageView iv_cart;
    /**
     * Order request built up across callbacks. getMyAddressList fills the address id, and
     * getStoreGetList fills the stores list before the request is passed to the confirm-order
     * screen.
     */
    private ShopCartAckMallOrderRequest shopCartAckMallOrderRequest=new ShopCartAckMallOrderRequest();

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }
    /**
     * Starts as an empty instance, so code that reads it before stroeGetStoreGeneral returns gets
     * default values rather than a null reference.
     */
    StroeInfoEty stroeInfoEty=new StroeInfoEty();
    @Override
    protected void initView() {
        super.initView();
        // The store id must be in place before the requests below, since each one sends it.
        stroeId = (String) IntentUtil.get().getSerializableExtra(this);
        // Coupon strips load on their own; their order relative to the other requests does not
        // matter because each callback writes different fields.
        reqTabList();
        initViewVp();
        // The store profile must arrive before the cart chain runs, because AddGoods compares
        // against its start amount. That is why this callback starts getStroeCartData.
        stroeGetStoreGeneral();
        getStoreOrderRules();

        getMyAddressList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches coupons each time the screen returns to the foreground, so coupons claimed
        // elsewhere show as taken. initTabList builds new adapters on every success.
        reqTabList();
    }

    private void reqTabList() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(ShoppingCartService.class).getMaAndRpInfo(stroeId), new RetrofitPresenter.IResponseListener<BaseResponse<StoreTicketAllBean>>() {
            @Override
            public void onSuccess(BaseResponse<StoreTicketAllBean> mResponse) {
                // Only a success code of 1 with data present counts. In any other case the strips
                // stay as they were.
                if (mResponse.getCode() == 1&&mResponse.getData()!=null) {
                    storeTicketAllBean=mResponse.getData();
                    initTabList(storeTicketAllBean);
                }
            }

            @Override
            public void onFail(String mResult) {
                ToastUtils.showCenterToast(mContext, mResult);
            }
        });
    }

    /**
     * 更新优惠券数据
     */
    private void updateTabList() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(ShoppingCartService.class).getMaAndRpInfo(stroeId), new RetrofitPresenter.IResponseListener<BaseResponse<StoreTicketAllBean>>() {
            @Override
            public void onSuccess(BaseResponse<StoreTicketAllBean> mResponse) {
                if (mResponse.getCode() == 1&&mResponse.getData()!=null) {
                    // Unlike reqTabList, this keeps the existing adapters and swaps their data
                    // with setNewData. Strips are not rebuilt or re-laid out after claiming a
                    // coupon.
                    storeTicketAllBean=mResponse.getData();

                    // An adapter is null if its group was empty on the first load. A group that
                    // becomes non-empty later is not shown by this refresh.
                    if (tabRedDataAdapter != null) {
                        tabRedDataAdapter.setNewData(storeTicketAllBean.getPlatRedPackList());
                    }
                    if (storeCouponTabDataAdapter != null) {
                        storeCouponTabDataAdapter.setNewData(storeTicketAllBean.getStoreCouponList());
                    }
                    if (tabDataAdapter != null) {
                        tabDataAdapter.setNewData(storeTicketAllBean.getStoreActivityList());
                    }
                }

            }

            @Override
            public void onFail(String mResult) {
                ToastUtils.showCenterToast(mContext, mResult);
            }
        });
    }


    conponAdapter dataAdapter;
    TabRedDataAdapter tabRedDataAdapter;
    StoreCouponTabDataAdapter storeCouponTabDataAdapter;
    TabDataAdapter tabDataAdapter;

    private void initTabList(StoreTicketAllBean storeTicketAllBean) {
        // Each flag checks one group: platform red packets, store coupons, and store activities.
        // Each flag decides whether that strip is shown and whether its adapter is built.
        boolean isDate1 = CollectionUtils.isNotEmpty(storeTicketAllBean.getPlatRedPackList());
        boolean isDate2 = CollectionUtils.isNotEmpty(storeTicketAllBean.getStoreCouponList());
        boolean isDate3 = CollectionUtils.isNotEmpty(storeTicketAllBean.getStoreActivityList());

        // Hiding with GONE removes an empty strip's space, so the strips below move up.
        rv_coupon.setVisibility(isDate1 ? View.VISIBLE : View.GONE);
        rv_store_coupon.setVisibility(isDate2 ? View.VISIBLE : View.GONE);
        rv_discounts.setVisibility(isDate3 ? View.VISIBLE : View.GONE);

        if(isDate1){
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_coupon.setLayoutManager(layoutManager);
            tabRedDataAdapter = new TabRedDataAdapter(R.layout.item_red_envelope_tv1, storeTicketAllBean.getPlatRedPackList());
            rv_coupon.setAdapter(tabRedDataAdapter);
        }
        if(isDate2){
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_store_coupon.setLayoutManager(layoutManager);
            storeCouponTabDataAdapter = new StoreCouponTabDataAdapter(R.layout.item_red_envelope_tv2, storeTicketAllBean.getStoreCouponList());
            rv_store_coupon.setAdapter(storeCouponTabDataAdapter);
        }
        if(isDate3){
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_discounts.setLayoutManager(layoutManager);
            tabDataAdapter = new TabDataAdapter(R.layout.item_reduction, storeTicketAllBean.getStoreActivityList());
            rv_discounts.setAdapter(tabDataAdapter);
        }

        // Only the first non-empty group shows its "more" label. For example, with no red packets
        // but some store coupons, only tv_more2 is made visible, whatever the activity group
        // holds. All three labels open the same dialog.
        if (isDate1) {
            tv_more1.setVisibility(View.VISIBLE);
        } else if (isDate2) {
            tv_more2.setVisibility(View.VISIBLE);
        } else if (isDate3) {
            tv_more3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Row binder for platform red packets. Both branches set the background, colors, text and
     * listener, because recycled rows would otherwise keep the previous item's look.
     */
    public class TabRedDataAdapter extends BaseQuickAdapter<StoreTicketBean, BaseViewHolder> {
        public TabRedDataAdapter(int layoutResId, List<StoreTicketBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreTicketBean item) {

            helper.setText(R.id.tv_red_packet_prince, "¥" + item.getFaceValue());
            helper.setText(R.id.tv_red_packet_text, item.getName());

            // getHasTake is compared through Boolean.TRUE.equals, so a null value counts as not
            // taken and cannot throw during unboxing.
            if (Boolean.TRUE.equals(item.getHasTake())) {
                helper.getView(R.id.brt_back).setBackground(getDrawable(R.drawable.bg_red_packet1));
                helper.getView(R.id.tv_red_packet_line).setBackground(getDrawable(R.drawable.shape_dotted_line_vertical_red));
                ((BiscuitTextView) helper.getView(R.id.tv_red_packet_prince)).setTextColor(Color.parseColor("#F54444"));
                ((BiscuitTextView) helper.getView(R.id.tv_red_packet_text)).setTextColor(Color.parseColor("#F54444"));
                ((BiscuitTextView) helper.getView(R.id.tv_red_packet_take)).setTextColor(Color.parseColor("#F54444"));
                // Removing the listener on a taken packet stops a recycled row from firing the
                // claim action it held for an earlier item.
                helper.getView(R.id.tv_red_packet_take).setOnClickListener(null);
                helper.setText(R.id.tv_red_packet_take, "已领");
            } else {
                helper.getView(R.id.brt_back).setBackground(getDrawable(R.drawable.bg_red_packet));
                helper.getView(R.id.tv_red_packet_line).setBackground(getDrawable(R.drawable.shape_dotted_line_vertical));
                helper.getView(R.id.tv_red_packet_take).setOnClickListener(v -> {
                });
                helper.setText(R.id.tv_red_packet_take, "领");
                ((BiscuitTextView) helper.getView(R.id.tv_red_packet_prince)).setTextColor(Color.parseColor("#FFFFFF"));
                ((BiscuitTextView) helper.getView(R.id.tv_red_packet_text)).setTextColor(Color.parseColor("#FFFFFF"));
                ((BiscuitTextView) helper.getView(R.id.tv_red_packet_take)).setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
    }
    /**
     * Row binder for store coupons. Taken coupons show red text on a white background; untaken
     * ones show white text on red, and tapping the take label claims the coupon.
     */
    public class StoreCouponTabDataAdapter extends BaseQuickAdapter<StoreInnerTakeCouponBean, BaseViewHolder> {
        public StoreCouponTabDataAdapter(int layoutResId, List<StoreInnerTakeCouponBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreInnerTakeCouponBean item) {

            helper.setText(R.id.tv_red_packet_prince, "¥" + item.getFaceValue());
            helper.setText(R.id.tv_red_packet_text, item.getName());

            if (Boolean.TRUE.equals(item.getHasTake())) {
                helper.getView(R.id.brt_back).setBackground(getDrawable(R.mipmap.bg_red_packet_white));
                ((BiscuitTextView) helper.getView(R.id.tv_red_packet_prince)).setTextColor(Color.parseColor("#F54444"));
                ((BiscuitTextView) helper.getView(R.id.tv_red_packet_text)).setTextColor(Color.parseColor("#F54444"));
                ((BiscuitTextView) helper.getView(R.id.tv_red_packet_take)).setTextColor(Color.parseColor("#F54444"));
                helper.getView(R.id.tv_red_packet_take).setOnClickListener(null);
                helper.setText(R.id.tv_red_packet_take, "已领");
            } else {
                helper.getView(R.id.brt_back).setBackground(getDrawable(R.mipmap.bg_red_packet_red));
                helper.getView(R.id.tv_red_packet_take).setOnClickListener(v -> {
                    // Claims this coupon through addActivityCoupon. That call's success path
                    // refreshes the strips, so the row then redraws as taken.
                    addActivityCoupon(item);
                });
                helper.setText(R.id.tv_red_packet_take, "领 ");
                ((BiscuitTextView) helper.getView(R.id.tv_red_packet_prince)).setTextColor(Color.parseColor("#FFFFFF"));
                ((BiscuitTextView) helper.getView(R.id.tv_red_packet_text)).setTextColor(Color.parseColor("#FFFFFF"));
                ((BiscuitTextView) helper.getView(R.id.tv_red_packet_take)).setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    /**
     * Row binder for store activities; each row shows only the activity name.
     */
    public class TabDataAdapter extends BaseQuickAdapter<StoreTicketBean, BaseViewHolder> {
        public TabDataAdapter(int layoutResId, List<StoreTicketBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreTicketBean item) {

            helper.setText(R.id.item_reduction_tv_title, item.getName());

        }
    }

    private void getMyAddressList() {
        Map<String, String> map = new HashMap<>();
        // The list is requested with an empty keyword, so no address is filtered out.
        map.put("keywords", "");
        Gson gson = new Gson();
        String s = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(AddressService.class).AddressGetList(body), new RetrofitPresenter.IResponseListener<BaseResponse<List<MyAddressEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<MyAddressEty>> mResponse) {
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData() != null) {
                        // Every address is scanned with no break. If several are marked default,
                        // the last one wins. If none is, the order request keeps whatever address
                        // id it had.
                        for (MyAddressEty myAddressEty : mResponse.getData()) {
                            if (myAddressEty.isHasDefault()) {
                                // Long.parseLong throws NumberFormatException for a non-numeric
                                // id.
                                shopCartAckMallOrderRequest.setAddressId(Long.parseLong(myAddressEty.getId()));
                            }
                        }

                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(mResult, "=========" + mResult);
            }
        });
    }

    private void GetStroeCollect() {
        Map<String, String> map = new HashMap<>();
        map.put("storeId", stroeId);
        Gson gson = new Gson();
        String s = gson.toJson(map);
        LogUtils.e(TAG, s);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);

        // The same endpoint both adds and cancels the follow, so each tap flips the state on the
        // server side.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(StroeDetailsService.class).StroeGetaddOrCancelCollect(body), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData() != null) {
                        // The new state is read from the response's string form. Only the exact
                        // text "true" shows the followed icon; any other non-null value shows the
                        // unfollowed one.
                        if (mResponse.getData().toString().equals("true")) {
                            iv_follow.setImageResource(R.mipmap.ic_follow_shop3);
                            imgStutus = true;
                        } else {
                            iv_follow.setImageResource(R.mipmap.ic_follow_shop);
                            imgStutus = false;
                        }

                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    private void stroeGetStoreGeneral() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(StroeDetailsService.class).StroeGetStoreGeneral(stroeId), new RetrofitPresenter.IResponseListener<BaseResponse<StroeInfoEty>>() {
            @Override
            public void onSuccess(BaseResponse<StroeInfoEty> mResponse) {
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData() != null) {
                        // The profile is stored before setStroeData and the cart chain run, since
                        // both read it.
                        stroeInfoEty = mResponse.getData();
                        setStroeData();
                        // The cart chain starts only after the profile has loaded. This ensures
                        // AddGoods compares against the real start amount, not the default.
                        getStroeCartData();
                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    private void getStoreOrderRules() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(StroeDetailsService.class).getStoreOrderRules(stroeId), new RetrofitPresenter.IResponseListener<BaseResponse<StoreOrderRulesBean>>() {
            @Override
            public void onSuccess(BaseResponse<StoreOrderRulesBean> mResponse) {
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData() != null) {
                        // Replaces the default empty rules object. AddGoods and the checkout path
                        // read the required product group and minimum purchase price from it.
                        storeOrderRulesBean = mResponse.getData();
                    }
                }
            }

            @Override
            public void onFail(String mResult) {
            }
        });
    }
    /**
     * Mirrors the follow icon: true while the followed icon is shown. Set by setStroeData,
     * GetStroeCollect and addActivityCoupon.
     */
    boolean imgStutus=false;
    private void setStroeData() {
      // One try block covers every field. An exception, such as a non-numeric delivery amount in
      // parseDouble, skips all the fields after it.
      try {
          // Image loading is skipped once the activity is finishing, since a load into a closing
          // activity's view has no use.
          if (!isFinishing()) {
              ImgUtils.setImageRoundGilde(this, iv_stroe_logo, stroeInfoEty.getLogoUrl(), R.mipmap.ic_seat);
          }

          if (stroeInfoEty.isHasCollect()) {
              iv_follow.setImageResource(R.mipmap.ic_follow_shop3);
              imgStutus = true;
          } else {
              iv_follow.setImageResource(R.mipmap.ic_follow_shop);
              imgStutus = false;
          }
          tv_name.setText(stroeInfoEty.getName());
          tv_stroe_scroe.setText(stroeInfoEty.getStoreScore());//商家综合评分
          tv_time.setText("约" + stroeInfoEty.getAvgDeliveryTime() + "分钟送达");
          // A null or empty notice falls back to the "「暂无公告」" placeholder.
          if (stroeInfoEty.getStoreAd() != null && !stroeInfoEty.getStoreAd().equals("")) {
              tv_store_ad.setText(stroeInfoEty.getStoreAd());
          } else {
              tv_store_ad.setText("「暂无公告」");
          }

          tv_sell_out.setText("月销" + stroeInfoEty.getSellOutNumber());
          // LableNames only fills and shows the tag strip when the list is non-empty, so an empty
          // list leaves it as the layout set it.
          if(stroeInfoEty.getServiceLabels()!=null){
              LableNames(stroeInfoEty.getServiceLabels());
          }

          // The delivery cost line is set only for a positive amount. For example, "3.5" shows
          // "预估加配送费 ￥3.5", while "0" or null leaves the view unchanged.
          if(stroeInfoEty.getDeliveryAmount()!=null&& Double.parseDouble(stroeInfoEty.getDeliveryAmount())>0){
              tvDeliveryCost.setText("预估加配送费 ￥" + stroeInfoEty.getDeliveryAmount());
          }

      }catch (Exception e){
          e.printStackTrace();
      }
    }

    @Override
    protected void initListener() {
        super.initListener();
        tv_more1.setOnClickListener(this);
        tv_more2.setOnClickListener(this);
        tv_more3.setOnClickListener(this);
        ll_card_member.setOnClickListener(this);
        ll_shop_gold.setOnClickListener(this);
        bbtn_sumbit.setOnClickListener(this);
        // The tag starts as an empty string, so the tag check in onClick is safe before AddGoods
        // has given the button a state.
        bbtn_sumbit.setTag("");

        iv_follow.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_cart.setOnClickListener(this);
        iv_share.setOnClickListener(this);
    }
    private void initWechatWeb() {
        try {
            ShareStoreProductBean param=new ShareStoreProductBean();
            param.setProductId("");
            param.setProductName("");
            param.setStoreId(stroeInfoEty.getId());
            param.setStoreName(stroeInfoEty.getName());
            param.setChannelEnum("MALL_SYS");//MALL_SYS  商城系统
            param.setScheme("com.syrizo.fanmiaoshopmall.goods.to.pay");
            param.setEq("ANDROID");
            param.setMark("share");
            // The JSON parameters are URL-encoded so they can be passed as a single query value.
            String encode = URLEncoder.encode(new Gson().toJson(param), "UTF-8");

            String url = HttpConstants.getWebviewHost()+"gamma-h5/pages/DisH5Item/appletH5/page/shops/index?parms="+encode;
            WXShare wxShare=new WXShare(this);
            wxShare.shareUrlWeb(this,url,stroeInfoEty,ll_share_view);
        } catch (Exception e) {}
    }
    private void initWechatMiniProgram() {
        try {
            WXShare wxShare=new WXShare(this);
            Map<String, String> param=new HashMap<>();
            param.put("storeId", stroeInfoEty.getId());
            param.put("storeName",stroeInfoEty.getName());
            param.put("eq","ANDROID");
            param.put("mark","share");
            // The store id, name, platform marker and share mark are turned into JSON,
            // URL-encoded, and added as the "parms" query value of the mini-program page path.
            String parms = URLEncoder.encode(new Gson().toJson(param), "UTF-8");
            String url = "/gammall-mall/pages/other/shop/index?parms="+parms;
            wxShare.shareUrlMiniProgram(this,url,stroeInfoEty,ll_share_view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_card_member://我的会员卡
                IntentUtil.get().goActivity(this, StroeMemberActivity.class);
                break;
            case R.id.ll_shop_gold://店铺购物金
                IntentUtil.get().goActivity(this, StroeShoppingGoldActivity.class);
                break;
            case R.id.iv_follow://关注
                GetStroeCollect();
                break;
            case R.id.bbtn_sumbit://去结算
                // The goods count comes from the last successful fee calculation. A count of 0
                // stops checkout with a prompt.
                if(totalPriceEty.getNumber()==0){
                    ToastUtils.showCenterToast(this,"请选择商品");
                    return;
                }
                // This tag is set by AddGoods when the cart lacks every required product. The
                // event sent here also reaches this activity's own subscriber, which switches to
                // the goods tab. The required product group is attached as the event's data.
                if(bbtn_sumbit.getTag()!=null&&bbtn_sumbit.getTag().toString().equals("未选择必选商品")){
                    EventbusEty<Object> eventbusEty=new EventbusEty<>();
                    eventbusEty.setCode(2228);
                    eventbusEty.setData(storeOrderRulesBean.getProductGroup());
                    EventBus.getDefault().post(eventbusEty);
                    return;
                }
                // Checkout runs only when the button's tag is not the missing-required-goods text.
                // That includes the go-pay state and the empty initial tag.
                getStoreGetList();
                break;
            case R.id.iv_share://分享


                initWechatMiniProgram();
                break;
            case R.id.tv_more1:
            case R.id.tv_more2:
            case R.id.tv_more3:
                // The dialog gets the whole coupon payload as JSON. With no payload yet loaded, a
                // toast is shown instead.
                if(storeTicketAllBean!=null){
                    Bundle bundle = new Bundle();
                    bundle.putString("CouponDialog", new Gson().toJson(storeTicketAllBean));
                    if (couponDialog == null) {
                        // The dialog is built once and reused. Its claim callback is
                        // addActivityCoupon, so claims made in the dialog follow the same path as
                        // row taps.
                        couponDialog = new CouponDialog(this::addActivityCoupon);
                    }
                    couponDialog.showDialog(getSupportFragmentManager(), bundle, "couponDialog");
                }else {
                    ToastUtils.showCenterToast(this,"没有更多优惠");
                }
                break;

            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_cart:
                if(popupCart==null){
                    // The popup is built once and reused, so it keeps the rules object held at the
                    // first tap. A later reassignment of storeOrderRulesBean does not reach it.
                    popupCart = new PopupCart(mContext, this, iv_cart,stroeId,storeOrderRulesBean);
                    // The compose view is handed to the popup before it is first shown.
                    popupCart.setComposeView(composeView);
                }
                popupCart.showPopupWindow();
                break;

        }
    }
    private ShopCartAckMallOrderRequest.StoresBean storesBean;
    private ShopCartAckMallOrderRequest.StoresBean.SkusBean skusBean;
    private List<ShopCartAckMallOrderRequest.StoresBean> storesBeanList;
    private List<ShopCartAckMallOrderRequest.StoresBean.SkusBean> skusBeanList;
    /**
     * 确认下单
     */
    private void getStoreGetList() {
        Log.e(":stroeId", stroeId);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(ShoppingCartService.class).StoreGetList(stroeId), new RetrofitPresenter.IResponseListener<BaseResponse<List<StoreListEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<StoreListEty>> mResponse) {
                loadProgressDialog.dismiss();
                // A success code of 1 with a non-empty list builds the order. An empty list, with
                // any code, only shows the "select goods" toast.
                if (mResponse.getCode() == 1 && mResponse.getData().size() > 0) {
                    List<StoreListEty> data = mResponse.getData();

                    // A fresh store entry is made on each checkout, so SKUs and cart ids from an
                    // earlier attempt are not carried over.
                    storesBean = new ShopCartAckMallOrderRequest.StoresBean();
                    // Each list entry with an activity replaces the activity list instead of
                    // adding to it. For example, if entries 0 and 2 both have activities, only
                    // entry 2's activity is kept.
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isHasActivity()) {
                            List<ShopCartAckMallOrderRequest.StoresBean.StoreOrderActivitiesBean> storeOrderActivitiesBeans = getStoreOrderActivitiesBeans(data,i);
                            storesBean.setStoreOrderActivities(storeOrderActivitiesBeans);
                        }
                    }

                    // Only the first list entry supplies SKUs and the store id. Nothing is sent if
                    // its product list is null or empty.
                    if (mResponse.getData().get(0).getProductList() != null && mResponse.getData().get(0).getProductList().size() > 0) {
                        List<ShopCartAckMallOrderRequest.StoresBean> storesBeanList = new ArrayList<>();
                        String storeId = mResponse.getData().get(0).getStoreId();

                        Log.e("confirmOrderEtystring", storeId+ "+++");
                        storesBean.setId(storeId);
                        List<ShopCartAckMallOrderRequest.StoresBean.SkusBean> skuList = new ArrayList<>();
                        ArrayList<String> shopCartIdList=new ArrayList<>();
                        for (int i = 0; i < mResponse.getData().get(0).getProductList().size(); i++) {
                            // Any SKU with status 1 or 2 stops the whole checkout with a toast. No
                            // partial order is built or sent.
                            if(mResponse.getData().get(0).getProductList().get(i).getSkuStatus()==1){
                                ToastUtils.showCenterToast(mContext,"商品已下架");
                                return;
                            }
                            if(mResponse.getData().get(0).getProductList().get(i).getSkuStatus()==2){
                                ToastUtils.showCenterToast(mContext,"商品已下架");
                                return;
                            }
                            skusBean = new ShopCartAckMallOrderRequest.StoresBean.SkusBean();
                            skusBean.setId(mResponse.getData().get(0).getProductList().get(i).getSkuId());
                            skusBean.setSkuNum(mResponse.getData().get(0).getProductList().get(i).getNumber());
                            skusBean.setDisActivityId(mResponse.getData().get(0).getProductList().get(i).getActivityId());
                            skusBean.setSkuNoSaleAttr(mResponse.getData().get(0).getProductList().get(i).getSnsName());
                            skuList.add(skusBean);
                            // setSkus is given the same list object each pass, so after the loop
                            // the store entry holds every SKU that was added.
                            storesBean.setSkus(skuList);
                            shopCartIdList.add( mResponse.getData().get(0).getProductList().get(i).getId());

                        }
                        storesBean.setShopCartIds(shopCartIdList);
                        storesBeanList.add(storesBean);



                        if(shopCartAckMallOrderRequest!=null){

                            shopCartAckMallOrderRequest.setStores(storesBeanList);
                            Log.e("confirmOrderEtystring", new Gson().toJson(shopCartAckMallOrderRequest)+ "+++");

                            // Checkout goes through a goods check first. The confirm-order screen
                            // opens only when the callback reports success, and it receives the
                            // filled request.
                            PayGoodUtils.requestCheckGoods(StroeDetailsMainActivity.this, shopCartAckMallOrderRequest,isSucc -> {
                                if(isSucc){
                                    IntentUtil.get().goActivity(StroeDetailsMainActivity.this, ConfirmOrderMainActivity.class,shopCartAckMallOrderRequest);
                                }
                            });
                        }

                    }
                } else if (mResponse.getData().size() == 0) {
                    Toast.makeText(mContext, "请选择商品", Toast.LENGTH_SHORT).show();
                }
            }

            // Wraps one entry's activity id and type into a new single-item list for the order
            // request.
            private List<ShopCartAckMallOrderRequest.StoresBean.StoreOrderActivitiesBean> getStoreOrderActivitiesBeans(List<StoreListEty> data,int i) {
                List<ShopCartAckMallOrderRequest.StoresBean.StoreOrderActivitiesBean> storeOrderActivitiesBeans = new ArrayList<>();
                ShopCartAckMallOrderRequest.StoresBean.StoreOrderActivitiesBean storeOrderActivitiesBean = new ShopCartAckMallOrderRequest.StoresBean.StoreOrderActivitiesBean();
                storeOrderActivitiesBean.setActivityId(data.get(i).getActivityId());
                storeOrderActivitiesBean.setActivityType(data.get(i).getActivityType());
                storeOrderActivitiesBeans.add(storeOrderActivitiesBean);
                return storeOrderActivitiesBeans;
            }

            @Override
            public void onFail(String mResult) {
                loadProgressDialog.dismiss();
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }
    TotalPriceEty totalPriceEty = new TotalPriceEty();
    /**
     * Second step of the cart chain. It loads the cart's product list to check required products,
     * then always calls AddGoods with the totals from the first step.
     */
    private void getStoreGetCartList(TotalPriceEty data) {
        //获取其他属性
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(ShoppingCartService.class).StoreGetList(stroeId), new RetrofitPresenter.IResponseListener<BaseResponse<List<StoreListEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<StoreListEty>> mResponse) {
                if (mResponse.getCode() == 1) {
                    // cartData changes only on success with a non-empty list. On any failure, the
                    // previous product list is kept for the required-product check.
                    if (!mResponse.getData().isEmpty()) {
                        cartData= mResponse.getData().get(0).getProductList();
                    }
                }
                AddGoods(data);
            }

            @Override
            public void onFail(String mResult) {
                // The button and badge are refreshed from the totals even when the product list
                // request fails.
                AddGoods(data);
            }
        });
    }

    private void initReduction() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(ShoppingCartService.class).getRedPacketTemplateList(), new RetrofitPresenter.IResponseListener<BaseResponse<List<RedPacketTemplateListResponce>>>() {
            @Override
            public void onSuccess(BaseResponse<List<RedPacketTemplateListResponce>> mResponse) {
                if (mResponse.getCode() == 1) {
                    mResponse.getData();
                }
            }

            @Override
            public void onFail(String mResult) {
                Toast.makeText(mContext, mResult, Toast.LENGTH_SHORT).show();
                Log.e("getRedPacketTemplateListonFail", mResult);
            }
        });
    }
    private StoreOrderRulesBean storeOrderRulesBean =new StoreOrderRulesBean();
    /**
     * Products currently in this store's cart, as last loaded by getStoreGetCartList. AddGoods
     * uses it only for the required-product check.
     */
    List<StoreListEty.ProductListDTO> cartData=null;
    /**
     * Final step of the cart chain. It shows the total, sets the checkout button's text, tag and
     * enabled state, and updates the count badge.
     */
    private void AddGoods( TotalPriceEty data) {
        tv_total_price.setText(""+data.getTotalPrice());
        //起送金额满足
        if(data.getTotalPrice()>=stroeInfoEty.getStartAmount()){
            bbtn_sumbit.setText(getString(R.string.go_pay));
            bbtn_sumbit.setTag(getString(R.string.go_pay));
            bbtn_sumbit.setTextColor(Color.WHITE);
            bbtn_sumbit.setEnabled(true);
            bbtn_sumbit.setUsingGradient(true);

            //解析必选商品
            List<String> mustBeSpuIdList=storeOrderRulesBean.getProductGroup().getProductIdList();//用当前购物车商品和此次返回的必选商品对比如果有1个必选商品在则显示去结算否则显示未选择必选商品
            // The check runs only when both the cart list and the required list are non-empty. If
            // either is empty, the button stays on go-pay.
            if (CollectionUtils.isNotEmpty(cartData) && CollectionUtils.isNotEmpty(mustBeSpuIdList)) {
                boolean isMustStoreList = false;
                for (StoreListEty.ProductListDTO orderInSpus : cartData) {
                    // One match is enough. For example, with required [A, B] and cart [C, B], B
                    // matches and go-pay stays; with cart [C] alone, the button switches to the
                    // missing-required-goods state.
                    if (mustBeSpuIdList.contains(orderInSpus.getProductId())) {
                        isMustStoreList = true;
                        break;
                    } else {
                        continue;
                    }
                }
                if (!isMustStoreList) {
                    bbtn_sumbit.setText("未选择必选商品");
                    bbtn_sumbit.setTag("未选择必选商品");
                    bbtn_sumbit.setTextColor(Color.WHITE);
                    // The button stays enabled in this state, so the tap reaches onClick and sends
                    // the user to the goods tab.
                    bbtn_sumbit.setEnabled(true);
                    bbtn_sumbit.setUsingGradient(true);
                }
            }
        }
        else {
            // Below the start amount, the shortfall is worked out with the order rules' minimum
            // purchase price. BigDecimal rounding to 2 places avoids double noise: for example, a
            // minimum of 20 and a total of 12.5 gives 7.50, shown as "差￥7.50起送".
            double MinPurchasePrice = storeOrderRulesBean.getMinPurchasePrice();
            double totalPrice = data.getTotalPrice();
            BigDecimal subtract = BigDecimal.valueOf(MinPurchasePrice).subtract(BigDecimal.valueOf(totalPrice))
             .setScale(2, RoundingMode.HALF_UP);
            bbtn_sumbit.setText("差￥"+subtract.toString()+"起送");
            bbtn_sumbit.setTag("差￥"+subtract+"起送");

            // The button is disabled and grayed out while the shortfall remains.
            bbtn_sumbit.setEnabled(false);
            bbtn_sumbit.setUsingGradient(false);
            bbtn_sumbit.setTextColor(Color.parseColor("#9B9C9C"));
        }
        btv_goods_count.setVisibility(View.VISIBLE);
        btv_goods_count.setText(""+data.getNumber());

        // The earlier lines always show the badge; this branch then hides it for a count of 0 or
        // less. INVISIBLE keeps its space in the layout.
        if (data.getNumber() > 0) {//在购物车
            btv_goods_count.setVisibility(View.VISIBLE);
            btv_goods_count.setText(""+data.getNumber());
        } else {
            btv_goods_count.setVisibility(View.INVISIBLE);
        }
    }
    private PopupCart popupCart=null;
    CouponDialog couponDialog = null;

    private void LableNames(List<String> labelNames) {

        // An empty label list leaves the service strip untouched.
        if (labelNames.size() > 0) {
            MyLayoutManager manager = new MyLayoutManager();
            // Auto-measure lets the custom layout manager size the strip to fit its tag rows.
            manager.setAutoMeasureEnabled( true );
            rv_service.setLayoutManager(manager);

            TagDataAdapter adapter = new TagDataAdapter(R.layout.item_red_envelope_tv, labelNames);
            rv_service.setAdapter(adapter);
            rv_service.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows each service label as plain text in one row view.
     */
    public  class  TagDataAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public TagDataAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_red_packet_prince,  item );
        }
    }
    private void addActivityCoupon(final StoreInnerTakeCouponBean item) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", item.getActivityId());
        map.put("activityType", item.getActivityType());
        map.put("ctId", item.getId());
        // Claims a single unit of the coupon. The request body carries the activity id and type,
        // the coupon id, the count and the store id.
        map.put("number", 1);
        map.put("storeId", item.getStoreId());
        Gson gson = new Gson();
        String s = gson.toJson(map);
        LogUtils.e(TAG, s);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OrderService.class).addActivityCoupon(body), new RetrofitPresenter.IResponseListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse mResponse) {
                if (mResponse.getCode() == 1) {
                    // After a successful claim, the strips are refreshed in place, and an open
                    // dialog is told which coupon id is now taken.
                    updateTabList();
                    if (couponDialog != null) {
                        couponDialog.updateDataByCtId(item.getId());
                    }
                    // 店铺优惠券加入收藏
                    if ("STORE_COUPON_COLLECT".equals(item.getActivityType()) && !stroeInfoEty.isHasCollect()) {
                        iv_follow.setImageResource(R.mipmap.ic_follow_shop3);
                        imgStutus = true;
                    }

                } else {
                    // When the service answers with a non-success code, its exception message is
                    // shown as a toast.
                    ToastUtils.showCenterToast(StroeDetailsMainActivity.this, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {

            }
        });
    }

    class ReductionAdapter extends BaseQuickAdapter<RedPacketTemplateListResponce, BaseViewHolder> {
        public ReductionAdapter(int layoutResId, List<RedPacketTemplateListResponce> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RedPacketTemplateListResponce item) {
            if (item != null) {

                if (item.getReduceType() == 0) {//减
                    if (item.isHasDoorSill()) {
                        helper.setText(R.id.item_reduction_tv_title, item.getMaxReduceAmount() + "减" + item.getFaceValue());
                    } else {
                        helper.setText(R.id.item_reduction_tv_title, "无门槛减" + item.getFaceValue());
                    }
                } else {//打折率
                    helper.setText(R.id.item_reduction_tv_title, item.getFaceValue() + "折");
                }
            }
        }
    }

    //viewpage的数据适配器
    class Myadapter extends FragmentPagerAdapter {
        public Myadapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }

    ClassifyComposeFragment classifyComposeFragment = null;

    /**
     * 初始化Fragment集合与Adapter数据
     */
    private void initViewVp() {
        mFragmentList = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("stroeId", stroeId);
        LogUtils.e("stroeId", "stroeId==" + stroeId);
        StroeHomeFragment stroeHomeFragment = new StroeHomeFragment();//首页
        stroeHomeFragment.setArguments(bundle);
            classifyComposeFragment = new ClassifyComposeFragment();//分类
        classifyComposeFragment.setArguments(bundle);

        StroeTrendsFragment stroeTrendsFragment = new StroeTrendsFragment();//动态
        stroeTrendsFragment.setArguments(bundle);
            ScoreFragment scoreFragment = new ScoreFragment();//评分
        scoreFragment.setArguments(bundle);
          StroeIntroduceFragment stroeIntroduceFragment = new StroeIntroduceFragment();//商家
        stroeIntroduceFragment.setArguments(bundle);

        // The add order must match mDataList: home, goods, trends, merchant.
        mFragmentList.add(stroeHomeFragment);
        mFragmentList.add(classifyComposeFragment);
        mFragmentList.add(stroeTrendsFragment);
        mFragmentList.add(stroeIntroduceFragment);
//        初始化数据adapter
        notConflictViewPager.setNoScroll(false);
        notConflictViewPager.setAdapter(new Myadapter(getSupportFragmentManager()));
        // The limit of 10 is above the page count, so every tab fragment stays alive after its
        // first creation.
        notConflictViewPager.setOffscreenPageLimit(10);//设置缓存数量，避免页面不断创建销毁

//        初始化标题适配器，状态切换关联viewpage
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        //设置标题适应填充，会根据标题文字长度设置标题占比
        commonNavigator.setAdjustMode(false);//设置true则title平分指示器
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            //            上次点击时间
            long currentTime = 0;

            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                // Each title uses a custom layout whose own underline view marks the selected tab.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.item_ondicator_stroe_title);
                final BiscuitTextView btv_line = commonPagerTitleView.findViewById(R.id.btv_line);
                final TextView tv_title = commonPagerTitleView.findViewById(R.id.tv_title);
                tv_title.setText(mDataList.get(i));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv_title.setTextColor(ContextCompat.getColor(mContext, com.rallafen.mall.common.R.color.color_0DBC70));
                        tv_title.setTextSize(18);
                        btv_line.setVisibility(View.VISIBLE);
                        // The cart bar is shown only on tabs 0 and 1 (home and goods) and hidden
                        // on the others.
                        if(0 == index || 1 == index){
                            ll_carts.setVisibility(View.VISIBLE);
                        }else {
                            ll_carts.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_title.setTextColor(ContextCompat.getColor(mContext,R.color.color_9B9C9C));
                        tv_title.setTextSize(15);
                        btv_line.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });

                commonPagerTitleView.setOnClickListener(view -> {
                    // Tapping a title moves the pager to that title's index.
                    notConflictViewPager.setCurrentItem(i);
                    if (notConflictViewPager.getCurrentItem() == i && System.currentTimeMillis() - currentTime < 300) {
                        currentTime = 0;
                    }
                    currentTime = System.currentTimeMillis();
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                //设置指示器模式，不同的模式效果不同，必须
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                //设置指示器颜色
                indicator.setColors(getResources().getColor(com.chinaums.pppay.R.color.transparent));
                return indicator;
            }
        });
        //初始化指示器（指示器关联标题适配器，关联viewpage）
        indicator_main.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator_main, notConflictViewPager);//关联viewpage与指示器


        notConflictViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Pager scroll events are passed to the indicator, so titles follow swipes as well
                // as taps.
                indicator_main.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                indicator_main.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                indicator_main.onPageScrollStateChanged(i);
            }
        });
        // The first page is selected once the titles are bound, so onSelected runs for tab 0 and
        // the cart bar is shown.
        notConflictViewPager.setCurrentItem(0);

    }


    /**
     * First step of the cart chain. It asks the service to calculate this store's cart fees, then
     * hands the totals to getStoreGetCartList.
     */
    private void getStroeCartData() {
        List<String> list = new ArrayList<>();
        list.add(stroeId);
        Map<String, Object> map = new HashMap<>();
        // The body wraps the single store id in a list, as {"storeIds":[id]}.
        map.put("storeIds",list);
        Gson gson = new Gson();
        String s = gson.toJson(map);
        LogUtils.e(TAG, s);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(ShoppingCartService.class).CartGetCalFee(body), new RetrofitPresenter.IResponseListener<BaseResponse<TotalPriceEty>>() {
            @Override
            public void onSuccess(BaseResponse<TotalPriceEty> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    // The field is updated only on success. onClick reads its count to decide
                    // whether checkout may go ahead.
                    totalPriceEty = mResponse.getData();
                    getStoreGetCartList(totalPriceEty);
                }else {
                    // On a non-success answer, an empty totals object still goes through the
                    // chain, so the button and badge are redrawn from default values. The field
                    // above keeps its last good value.
                    TotalPriceEty totalPriceEty=new TotalPriceEty();
                    getStoreGetCartList(totalPriceEty);
                    if(mResponse.getExceptionMsg()!=null){
                        ToastUtils.showCenterToast(mContext,mResponse.getExceptionMsg());
                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                // A failed request dismisses the progress dialog and logs the error. The button
                // and badge keep their previous state.
                ProgressDialogUtil.dismissProgressDialog();
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }
}
