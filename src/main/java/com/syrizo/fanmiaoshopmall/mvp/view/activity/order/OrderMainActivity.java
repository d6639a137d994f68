/*
 * Hosts five order list pages (all, unpaid, in progress, completed, cancelled) in a pager with a
 * tab strip, and relays one shared search condition to them. The keyword box, the date-filter
 * dialog and the search button each update the keywords, startTime and endTime fields and forward
 * them to every page that implements OrderFragmentSearchListener. initData reads the starting tab
 * from the intent extra, builds the pager and tabs, then fetches the address list so the default
 * address id can be stored in MMKV.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.order;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.OrderCountDownTimerUtils;
import com.rallafen.mall.common.utils.StringUtils;
import com.rallafen.mall.common.widgets.NotConflictViewPager;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.address.MyAddressEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.AddressService;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.payment.ConfirmOrderMainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.OrderTimeFilterDialog;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.lorbebex.biscuit.widget.base.BiscuitEdittext;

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

public class OrderMainActivity extends BaseActivity {
    @ViewInject(R.id.iv_back)
    private ImageView ivBack;
    @ViewInject(R.id.indicator_main)
    private MagicIndicator indicator;
    @ViewInject(R.id.vp_main)
    private NotConflictViewPager notConflictViewPager;

    /**
     * Tab titles, padded with spaces for width; index i labels mFragmentList.get(i), so both lists
     * must keep the same order and length.
     */
    private List<String> mDataList = Arrays.asList("  全部  ", "  待付款  ", "  进行中  ", "  已完成  ", "  已取消  ");
    /**
     * Built in initViewVp; every search handler loops over it, so it must exist before the user
     * can trigger them.
     */
    private List<Fragment> mFragmentList;
    @ViewInject(R.id.tv_screen)
    private TextView tv_screen;
    @ViewInject(R.id.bet_search)
    private BiscuitEdittext bet_search;
    @ViewInject(R.id.tv_search)
    private TextView tv_search;

    /**
     * Created on the first tap of the filter button and reused afterwards, so its date callback is
     * registered only once.
     */
    OrderTimeFilterDialog orderTimeFilterDialog;
    /**
     * Tab to open first, where 0 is all orders; initData replaces it with the intent extra when
     * that extra can be read.
     */
    int orderPage = 0;

    /**
     * Current search condition. Each handler updates only its own part and passes the other two
     * through, so a date range chosen earlier stays applied when the keyword changes, and vice
     * versa.
     */
    String keywords = "";
    String startTime = "";
    String endTime = "";

    @Override
    protected void initView() {
        super.initView();

        //筛选
        tv_screen.setOnClickListener(view -> {
            if (orderTimeFilterDialog == null) {
                orderTimeFilterDialog = new OrderTimeFilterDialog((start, end) -> {
                    // An empty start date means the filter was cleared, so the label returns to
                    // the default gray; otherwise green marks an active date filter.
                    if (StringUtils.isEmpty(start)) {
                        tv_screen.setTextColor(Color.parseColor("#333333"));
                    } else {
                        tv_screen.setTextColor(Color.parseColor("#07B658"));
                    }

                    for (Fragment fragment : mFragmentList) {
                        if (fragment instanceof OrderFragmentSearchListener) {
                            OrderFragmentSearchListener listener = (OrderFragmentSearchListener) fragment;
                            // The assignments store the chosen dates in the fields before the
                            // call, so later keyword edits reuse them; the search then runs at
                            // once because choosing dates is a complete action.
                            listener.setSearchCondition(keywords, startTime = start, endTime = end);
                            //再搜索一次
                            listener.toSearch();
                        }
                    }
                });
            }
            orderTimeFilterDialog.showDialog(getSupportFragmentManager(), "OrderTimeFilterDialog");
        });

        ivBack.setOnClickListener(view -> finish()); //返回键

        //搜索框文字改变的回调
        bet_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                for (Fragment fragment : mFragmentList) {
                    if (fragment instanceof OrderFragmentSearchListener) {
                        OrderFragmentSearchListener listener = (OrderFragmentSearchListener) fragment;
                        // Every edit pushes the new keyword to each page, but only an emptied box
                        // calls toSearch, restoring the unfiltered list. Example: typing "ab"
                        // updates the condition twice without calling toSearch, while deleting
                        // both letters triggers it.
                        listener.setSearchCondition(keywords = s.toString(), startTime, endTime);
                        //关键字清空时再搜索一次
                        if(StringUtils.isEmpty(keywords)){
                            listener.toSearch();
                        }
                    }
                }
            }
        });

        //搜索按钮
        tv_search.setOnClickListener(view -> {
            // Sets nothing itself; it searches with whatever condition the pages already hold,
            // relying on the text watcher and the filter dialog having pushed the latest values.
            for (Fragment fragment : mFragmentList) {
                if (fragment instanceof OrderFragmentSearchListener) {
                    OrderFragmentSearchListener listener = (OrderFragmentSearchListener) fragment;
                    listener.toSearch();
                }
            }
        });

        //清空订单倒计时
        OrderCountDownTimerUtils.getInstance().clean();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The page extra is read in its own try block. If it is missing or is not an int, the
        // error is only logged, orderPage stays 0, and the pager and address request are still
        // set up.
        try {
            // Finishes the confirm-order screen through its static reference, when that reference
            // is set, so that screen is closed once this order list opens.
            if(ConfirmOrderMainActivity.confirmOrderMainActivity!=null){
                ConfirmOrderMainActivity.confirmOrderMainActivity.finish();
            }
            try {
                // The value read here becomes the tab index that initViewVp selects as its last
                // step.
                orderPage = (int) IntentUtil.get().getSerializableExtra(this);
            } catch (Exception e) {
                Log.e("initDataException", "" + e);
            }
            // The pager is built only after orderPage has been read, because initViewVp ends by
            // selecting that tab.
            initViewVp();
            getMyAddressList();
        } catch (Exception e) {
            Log.e("initDataException", "" + e);
        }
    }
    //请求收货地址列表（主要是用来获取默认地址）
    private void getMyAddressList() {
        // The keywords filter is sent empty; Gson serializes the map into the JSON body
        // {"keywords":""}.
        Map<String, Object> map = new HashMap<>();
        map.put("keywords", "");//需要搜索的字段

        String route = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), route);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(AddressService.class).AddressGetList(requestBody), new RetrofitPresenter.IResponseListener<BaseResponse<List<MyAddressEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<MyAddressEty>> mResponse) {
                // Code 1 is treated as success; any other code or null data leaves the stored
                // default id unchanged.
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    for (MyAddressEty bean : mResponse.getData()) {
                        // Each default entry overwrites def_addressId, so if several are flagged
                        // the last one in the list wins, and if none is, the previously stored id
                        // remains. The id string must parse as a long for parseLong to succeed.
                        if (bean.isHasDefault()) {
                            long data = Long.parseLong(bean.getId());
                             MMKV mmkv  =   MMKV.defaultMMKV();
                            mmkv.encode("def_addressId", data);
                        } 
                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG,"========="  +  mResult);
            }
        });
    }

    private void initViewVp() {
        // The order here must match mDataList: index 0 is all orders, through index 4 for
        // cancelled.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new AllOrderFragment());//全部
        mFragmentList.add(new WaitPayOrderFragment());//待付款
        mFragmentList.add(new WaitOrderFragment());//进行中
        mFragmentList.add(new CompletedOrderFragment());//已完成
        mFragmentList.add(new CancelOrderFragment());//已取消
        // A limit of 10 exceeds the five pages, so every page is created and kept attached
        // wherever the user swipes.
        notConflictViewPager.setOffscreenPageLimit(10);
        // Myadapter returns the very instances held in mFragmentList, the same objects the search
        // handlers notify.
        notConflictViewPager.setAdapter(new Myadapter(getSupportFragmentManager()));

        CommonNavigator navigator = new CommonNavigator(mContext);
        // Non-adjust mode lets tabs keep their own widths and scroll, rather than being stretched
        // to fill the bar.
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            private long currentTime = 0;

            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                // Each tab inflates item_order_title; its tv_title and iv_xgx views are captured
                // so the selection callbacks below restyle only this tab.
                commonPagerTitleView.setContentView(R.layout.item_order_title);
                final TextView tvTitle = commonPagerTitleView.findViewById(R.id.tv_title);
                final TextView view_line = commonPagerTitleView.findViewById(R.id.iv_xgx);

                tvTitle.setText(mDataList.get(index));

                //选中与未选中时对标题和下划线的处理
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        //选中
                        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvTitle.setTextColor(getResources().getColor(R.color.color_333333));

                        view_line.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        //未选中
                        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tvTitle.setTextColor(getResources().getColor(R.color.color_9B9C9C));

                        view_line.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });

                //点击切换页面，300ms内重复点击视为双击
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Switches the pager to the tapped tab. currentTime lives in the navigator
                        // adapter, so the tap time recorded below is shared by all tabs.
                        notConflictViewPager.setCurrentItem(index);

                        if (notConflictViewPager.getCurrentItem() == index && System.currentTimeMillis() - currentTime < 300) {
                            currentTime = 0;
                        }
                        currentTime = System.currentTimeMillis();
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The line indicator is painted transparent, so the visible underline comes only
                // from each tab's iv_xgx view, which onSelected and onDeselected toggle.
                indicator.setColors(getResources().getColor(com.chinaums.pppay.R.color.transparent));
                return indicator;
            }
        });

        indicator.setNavigator(navigator);

        // Binds the indicator to the pager so the tab highlight follows page swipes.
        ViewPagerHelper.bind(indicator, notConflictViewPager);

        notConflictViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });

        // Selects the starting tab after the adapter is set; ViewPager clamps indexes outside
        // 0..4, so an orderPage of 1 opens the unpaid tab and 7 opens the last tab.
        notConflictViewPager.setCurrentItem(orderPage);
    }

    /**
     * Serves pages straight from mFragmentList; getCount must agree with the navigator's five
     * titles, or tabs and pages would fall out of step.
     */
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

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_main;
    }
}
