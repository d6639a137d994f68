/*
 * Runs a three-step store edit flow (store info, documents, review status) in a ViewPager, with a
 * numbered step indicator on top and one bottom button bar per step. Child pages and pickers
 * report edits in two ways, and both write into the shared openstroeEty: EventBus MessageEventEty
 * messages are routed by id, and onActivityResult handles area, location and category results.
 * saveData serializes that record to JSON, posts it, and moves to the status step on success. The
 * outer NestedScrollView posts "lock"/"unlock" messages depending on whether it has scrolled near
 * the pager's top. EventBus registration is tied to onCreate and onDestroy, so events reach this
 * screen only while it exists.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.store;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseApplication;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.utils.Utils;
import com.rallafen.mall.common.widgets.NotConflictViewPager;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEventEty;
import com.syrizo.fanmiaoshopmall.mvp.model.address.LocationEty;
import com.syrizo.fanmiaoshopmall.mvp.model.addstroe.OpenstroeEty;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.OpenStroeService;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

public class EditStroeInfoActivity extends BaseActivity {
    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.indicator_main)
    private MagicIndicator indicator_main;
    @ViewInject(R.id.vp_main)
    private NotConflictViewPager notConflictViewPager;
    @ViewInject(R.id.scroll_view)
    private NestedScrollView scroll_view;
    @ViewInject(R.id.ll_top_title)
    private LinearLayout ll_top_title;

    @ViewInject(R.id.ll_title_userinfo)
    private LinearLayout ll_title_userinfo;
    @ViewInject(R.id.ll_card)
    private LinearLayout ll_card;
    @ViewInject(R.id.ll_car)
    private LinearLayout ll_car;
    @ViewInject(R.id.ll_resubmit)
    private LinearLayout ll_resubmit;


    @ViewInject(R.id.bbtn_user_info)
    private BiscuitButton bbtn_user_info;
    @ViewInject(R.id.bbtn_card_next)
    private BiscuitButton bbtn_card_next;
    @ViewInject(R.id.bbtn_card_last)
    private BiscuitButton bbtn_card_last;
    @ViewInject(R.id.bbtn_car_last)
    private BiscuitButton bbtn_car_last;
    @ViewInject(R.id.bbtn_car_submit)
    private BiscuitButton bbtn_car_submit;
    @ViewInject(R.id.bbtn_resubmit)
    private BiscuitButton bbtn_resubmit;


    /**
     * The step titles; their count drives the navigator's getCount, and the last title hides its
     * connector line, so this list must stay in the same order as mFragmentList.
     */
    private List<String> mDataList = Arrays.asList("店铺信息", "资质证件", "审核状态");
    private List<Fragment> mFragmentList;
    /**
     * Collects interior image values, each followed by a comma: receiving "a" then "b" gives
     * "a,b,", and the whole string is re-set on the record every time.
     */
    String imgsData = "";


    /**
     * Heights in pixels that pre-draw listeners refresh before every frame: height is the top
     * section's height, vpHeight is the pager's top offset, and titleHeight is the indicator's
     * measured height.
     */
    int height = 0;
    int vpHeight = 0;
    int titleHeight = 0;

    OpenstroeEty openstroeEty = new OpenstroeEty();
    String reviewStatus = "";//信息核验状态 备注：UNAUDITED：待审核 REJECTED：已拒绝   SIGNED ：已签约 UNSIGNED：未签约

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_stroe_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    @Override
    protected void initView() {
        super.initView();
        Utils.setStatusTextColor(true, this);

        initViewVp();
        scrollview();
        initNextBtn();

        // initViewVp leaves the pager on index 2, so this resets it to the first step; the bottom
        // bar is switched separately because page changes alone never call switchbittomTitle.
        notConflictViewPager.setCurrentItem(0);
        switchbittomTitle(0);

        // Posts getStroeInfoData to run about 800 ms later on the current thread's looper instead
        // of calling it synchronously.
        new Handler().postDelayed(this::getStroeInfoData, 800);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister in onDestroy; the subscriber below then
        // receives posts on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MessageEventEty eventBusMsgModel) {
        Log.d("EventTrace", "onEventMainThread收到了消息：" + eventBusMsgModel.getMessage());
        if (eventBusMsgModel == null) {
            return;
        }
        // The message id selects which record field receives the message text, and ids not listed
        // here (such as "scroll" or "className") are ignored. Times get ":00" appended, so "09:30"
        // is stored as "09:30:00". The id "0" sets the logo.
        switch (eventBusMsgModel.getId()) {
//操作店铺信息
            case "stroeName":
                openstroeEty.setName(eventBusMsgModel.getMessage());
                break;
            case "head_img":
                openstroeEty.setFacadePics(eventBusMsgModel.getMessage());
                break;
            case "number":
                openstroeEty.setStaffNum(eventBusMsgModel.getMessage());
                break;
            case "stroeImgData":
                imgsData += eventBusMsgModel.getMessage() + ",";
                openstroeEty.setInternalPics(imgsData);
                break;
            case "phone":
                openstroeEty.setTelephone(eventBusMsgModel.getMessage());
                break;
            case "iv_permit":
                openstroeEty.setBusinessPermit(eventBusMsgModel.getMessage());
                break;
            case "card_man":
                openstroeEty.setHoldIdCard(eventBusMsgModel.getMessage());
                break;
            case "car_head":
                openstroeEty.setBusinessLicense(eventBusMsgModel.getMessage());
                break;

            case "startTime":
                openstroeEty.setBusStartTime(eventBusMsgModel.getMessage()+":00");
                break;
            case "endTime":
                openstroeEty.setBusEndTime(eventBusMsgModel.getMessage()+":00");
                break;

            case "0":
                openstroeEty.setLogo(eventBusMsgModel.getMessage());
                break;
            case "card":
                openstroeEty.setIdCardFront(eventBusMsgModel.getMessage());
                break;
            case "back_card":
                openstroeEty.setIdCardBack(eventBusMsgModel.getMessage());
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled: 7002 returns an area list, 7001 a map location and
        // 7003 a store category.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 7002: {
                    //选择区域
                    //  返回集合
                    List<exampleEty> data2 = (List<exampleEty>) data.getSerializableExtra("areaData");
                    //    provinceName  cityName  districtName  townName
                    if (data2 != null && data2.size() > 3) {
                        // Requires more than three entries, and only the first four are used.
                        // Their titles are joined with commas into the area address, for example
                        // "A,B,C,D", and their contents become the province, city, district and
                        // town codes. The list is also re-posted on EventBus for the child pages.
                        EventBus.getDefault().post(data2);
                        LogUtils.e(TAG, data2.get(0).getTitle() + ","
                                + data2.get(1).getTitle() + ","
                                + data2.get(2).getTitle() + ","
                                + data2.get(3).getTitle());

                        openstroeEty.setAreaAddress(data2.get(0).getTitle() + ","
                                + data2.get(1).getTitle() + ","
                                + data2.get(2).getTitle() + ","
                                + data2.get(3).getTitle());
                        openstroeEty.setCodeProvince(data2.get(0).getContent());
                        openstroeEty.setCodeCity(data2.get(1).getContent());
                        openstroeEty.setCodeDistrict(data2.get(2).getContent());
                        openstroeEty.setCodeTown(data2.get(3).getContent());
                    }
                    break;
                }
                case 7001: {
                    //选择定位位置
                    LocationEty locationEty = new LocationEty();
                    locationEty = (LocationEty) data.getSerializableExtra("locationEty");
                    if (locationEty != null) {
                        EventBus.getDefault().post(locationEty);
                        // Stored as "lon,lat", so a longitude of 116.4 and a latitude of 39.9 give
                        // "116.4,39.9".
                        openstroeEty.setlongLat(locationEty.getLon() + "," + locationEty.getLat());
                        // The detail address joins province, city, snippet and title with commas,
                        // and the location object is also re-posted for the child pages.
                        openstroeEty.setDetailsAddress(locationEty.getProvinceName() + "," + locationEty.getCityName() + "," +
                                locationEty.getSnippet() + "," +
                                locationEty.getTitle());
                    }
                    break;
                }
                case 7003: {
                    //选择店铺类型
                    String className = (String) data.getSerializableExtra("className");
                    String code = (String) data.getSerializableExtra("code");
                    // The code is stored even when it is null, but the category name is broadcast
                    // with id "className" only when it is non-null.
                    openstroeEty.setStCode(code);
                    if (className != null) {
                        EventBus.getDefault().post(new MessageEventEty(className, "className"));
                    }
                    break;
                }
            }
        }
    }


    private void initNextBtn() {
        // The step-one button starts the save and moves to step two at once without waiting; if
        // the save then succeeds, its callback switches the pager again to step three.
        bbtn_user_info.setOnClickListener(view -> {
            saveData();
             notConflictViewPager.setCurrentItem(1);
            switchbittomTitle(1);

        });
        bbtn_card_last.setOnClickListener(view -> {
            notConflictViewPager.setCurrentItem(0);
            switchbittomTitle(0);
        });
        bbtn_card_next.setOnClickListener(view -> {
            notConflictViewPager.setCurrentItem(2);
            switchbittomTitle(2);
        });
        bbtn_car_last.setOnClickListener(view -> {
            notConflictViewPager.setCurrentItem(1);
            switchbittomTitle(1);
        });
        // The final submit shows a toast and closes the screen; it sends no request of its own.
        bbtn_car_submit.setOnClickListener(view -> {
            ToastUtils.showCenterToast(this, "提交成功");
            finish();
        });
        // The resubmit bar is visible only on the status step when the status is REJECTED (see
        // switchbittomTitle), and pressing it re-sends the current record.
        bbtn_resubmit.setOnClickListener(view -> {
          saveData();
        });
    }

    /**
     * Sends the whole record as a JSON body. Success requires code 1 and non-null data, and then
     * the pager jumps to the status step; any other response shows its exception message in a
     * toast.
     */
    private void saveData() {
        String json = new Gson().toJson(openstroeEty);
        Log.e("saveData",json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OpenStroeService.class).StoreUpdateMeInfo(body), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    mResponse.getData().toString();
                    ToastUtils.showCenterToast(EditStroeInfoActivity.this, "提交成功");
                    notConflictViewPager.setCurrentItem(2);
                    switchbittomTitle(2);
                } else {
                    ToastUtils.showCenterToast(EditStroeInfoActivity.this, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {

            }
        });
    }


    /**
     * Nested scrolling starts disabled. Each pre-draw listener returns true so drawing proceeds,
     * and each one runs before every frame, so the values it stores track layout changes.
     */
    private void scrollview() {
        scroll_view.setNestedScrollingEnabled(false);


        ViewTreeObserver notifyVto = indicator_main.getViewTreeObserver();
        notifyVto.addOnPreDrawListener(() -> {
            titleHeight = indicator_main.getMeasuredHeight();
            return true;
        });

        //进入页面 就给进入界面设置高度
        ViewTreeObserver scrollVto = ll_top_title.getViewTreeObserver();
        scrollVto.addOnPreDrawListener(() -> {
            //获取到整个布局的高度
            height = ll_top_title.getHeight();
            //动态设置vp的高度
            ViewGroup.LayoutParams mParams = notConflictViewPager.getLayoutParams();
            DisplayMetrics systemDm = Resources.getSystem().getDisplayMetrics();
            // Sizes the pager to the screen height minus the top section; for example, 2340 px
            // minus 600 px gives 1740 px, so when the header scrolls away the pager fills the
            // screen.
            mParams.height = systemDm.heightPixels - ll_top_title.getHeight();
            notConflictViewPager.setLayoutParams(mParams);
            return true;
        });

        //获取底部界面的高度距离顶部距离
        notConflictViewPager.getViewTreeObserver();
        scrollVto.addOnPreDrawListener(() -> {
            vpHeight = notConflictViewPager.getTop();
            return true;
        });

        scroll_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The threshold sits 50 px above the pager's top, so with vpHeight 800 the pager
                // is unlocked once scrollY passes 750. Unlocking also turns off the outer view's
                // nested scrolling, and locking turns it back on, so only one of the two scrolls
                // at a time.
                if (scrollY > vpHeight - 50) {
                    //通知vp解锁滑动
                    EventBus.getDefault().post(new MessageEventEty("unlock", "scroll"));
                    scroll_view.setNestedScrollingEnabled(false);
                } else {
                    EventBus.getDefault().post(new MessageEventEty("lock", "scroll"));
                    scroll_view.setNestedScrollingEnabled(true);
                }
            }
        });

    }

    /**
     * Builds the three pages in the same order as mDataList. All three receive the same Bundle,
     * which holds openstroeEty under "datas". The method then wires the step indicator to the
     * pager.
     */
    private void initViewVp() {
        String[] strsTabTips;
        //数据
        if (BaseApplication.ISDEBUG)
            strsTabTips = new String[]{"新任务", "待取货"};
        else
            strsTabTips = new String[]{"新任务", "待取货", "配送中"};

        mFragmentList = new ArrayList<>();

        Bundle bundle = new Bundle();

        bundle.putSerializable("datas", openstroeEty);

        EditStroeInfoFragment editStroeInfoFragment = new EditStroeInfoFragment();
        editStroeInfoFragment.setArguments(bundle);
        EditDocumentFragment editDocumentFragment = new EditDocumentFragment();
        editDocumentFragment.setArguments(bundle);
        EditStroeAccountInfoFragment editStroeAccountInfoFragment = new EditStroeAccountInfoFragment();
        editStroeAccountInfoFragment.setArguments(bundle);

        mFragmentList.add(editStroeInfoFragment);
        mFragmentList.add(editDocumentFragment);
        mFragmentList.add(editStroeAccountInfoFragment);


        notConflictViewPager.setNoScroll(false);//是否可以滑动
        notConflictViewPager.setAdapter(new Myadapter(getSupportFragmentManager()));

        //数据
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);//自适应大小

        CommonNavigatorAdapter mCommonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                // Each title shows its step number i+1 and its name. Selection paints the name and
                // the number badge blue, while deselection paints them grey and swaps the
                // connector image.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.item_rider_process_title);

                final ImageView iv_line   =   commonPagerTitleView.findViewById(R.id.iv_line);
                final TextView tv_title_name = commonPagerTitleView.findViewById(R.id.tv_title_name);
                final BiscuitTextView tv_num = commonPagerTitleView.findViewById(R.id.tv_num);
                tv_title_name.setText(mDataList.get(i));
                if(i == mDataList.size()-1){
                    iv_line.setVisibility(View.GONE);
                }
                tv_num.setText(i+1+"");
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv_title_name.setTextColor(ContextCompat.getColor(mContext, R.color.color_2C96FF));
                        tv_num.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_2C96FF));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_title_name.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                        tv_num.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_333333));
                        iv_line.setImageResource( R.mipmap.ic_press_jt);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });

                // A title tap calls switchbittomTitle because moving the pager does not update the
                // bottom bar by itself. currentTime is a single field of this adapter, so every
                // title shares it.
                commonPagerTitleView.setOnClickListener(v -> {
                    switchbittomTitle(i);
                    notConflictViewPager.setCurrentItem(i);
                    if ((notConflictViewPager.getCurrentItem() == i) && ((System.currentTimeMillis() - currentTime) < 300)) {
                        //双击
                        currentTime = 0;
                    }
                    currentTime = System.currentTimeMillis();

                });


                return commonPagerTitleView;
            }

            long currentTime = 0;

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);

                // The indicator line is transparent, so the selected step shows only through the
                // title colors.
                indicator.setColors(getResources().getColor(com.chinaums.pppay.R.color.transparent));
                return indicator;
            }
        };
        commonNavigator.setAdapter(mCommonNavigatorAdapter);
        final CommonNavigator commonNavigator_activity = commonNavigator;
        indicator_main.setNavigator(commonNavigator_activity);
        ViewPagerHelper.bind(indicator_main, notConflictViewPager);

        notConflictViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator_main.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator_main.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator_main.onPageScrollStateChanged(state);
            }
        });
        notConflictViewPager.setCurrentItem(2);

    }

    /**
     * Serves the prebuilt fragments by position; its count of three must match the three titles in
     * mDataList, or the indicator and pager fall out of step.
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


    /**
     * Shows the bottom bar for the given step, and any index other than 0, 1 or 2 changes nothing.
     * On step 2 a REJECTED status shows the resubmit bar; any other status shows ll_car with its
     * submit button hidden, so only its back button remains.
     */
    private void switchbittomTitle(int i) {
        switch (i) {
            case 0:
                ll_title_userinfo.setVisibility(View.VISIBLE);
                ll_card.setVisibility(View.GONE);
                ll_car.setVisibility(View.GONE);
                ll_resubmit.setVisibility(View.GONE);
                break;
            case 1:
                ll_title_userinfo.setVisibility(View.GONE);
                ll_card.setVisibility(View.VISIBLE);
                ll_car.setVisibility(View.GONE);
                ll_resubmit.setVisibility(View.GONE);
                break;
            case 2:
                ll_title_userinfo.setVisibility(View.GONE);
                ll_card.setVisibility(View.GONE);
                switch (openstroeEty.getCurrentStatus()){
                    case "REJECTED":
                        ll_resubmit.setVisibility(View.VISIBLE);
                        break;
                    default:
                        ll_car.setVisibility(View.VISIBLE);
                        bbtn_car_submit.setVisibility(View.GONE);
                        break;
                }
                break;
        }
    }

    public void getStroeInfoData() {

    }
}
