/*
 * Runs a three-step store-opening flow: a ViewPager of three fragments with a MagicIndicator title
 * strip above it and a matching button bar for each step. Fragments and picker screens feed values
 * in through EventBus messages and onActivityResult, and both write into one shared OpenstroeEty.
 * The first step's button checks that required fields are set, then saveData sends that object as
 * JSON. On success it opens AddStoreSucceedActivity with the phone extra received in initData. The
 * pages field limits which step titles respond to clicks and sets how deselected titles are
 * coloured, and a scroll listener posts lock or unlock events as the outer scroll view passes the
 * pager's top.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.store;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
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
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.SharedPreferencesUtils;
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
import com.syrizo.fanmiaoshopmall.mvp.view.activity.main.MainActivity;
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

/**
 * Description:添加门店
 */
public class AddStroeActivity extends BaseActivity {

    /**
     * Step titles. The navigator's getCount uses this size, so it must stay the same length as
     * mFragmentList (three) for title index i to match pager page i.
     */
    private List<String> mDataList = Arrays.asList("店铺信息", "资质证件", "审核状态");
    /**
     * Filled in initViewVp before the adapter is set, because Myadapter reads fragments from it by
     * position.
     */
    private List<Fragment> mFragmentList;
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

    @ViewInject(R.id.add_store_close)
    private ImageView add_store_close;

    @ViewInject(R.id.ll_card)
    private LinearLayout ll_card;

    @ViewInject(R.id.ll_car)
    private LinearLayout ll_car;
    //    商家信息按钮
    @ViewInject(R.id.bbtn_user_info)
    private BiscuitButton bbtn_user_info;

    @ViewInject(R.id.add_store_bg_lin)
    private LinearLayout add_store_bg_lin;


    @ViewInject(R.id.tv_title)
    private TextView tv_title;

    @ViewInject(R.id.iv_back)
    private ImageView iv_back;

    //    资质证件按钮
    @ViewInject(R.id.bbtn_card_next)
    private BiscuitButton bbtn_card_next;

    @ViewInject(R.id.bbtn_card_last)
    private BiscuitButton bbtn_card_last;


    @ViewInject(R.id.bbtn_car_last)
    private BiscuitButton bbtn_car_last;

    @ViewInject(R.id.bbtn_car_submit)
    private BiscuitButton bbtn_car_submit;


    /**
     * height and titleHeight are refreshed by pre-draw listeners, and vpHeight is the pager's top
     * offset used as the scroll threshold. pages is the highest step index whose title may be
     * clicked, so 0 allows only the first step.
     */
    int height = 0;
    int vpHeight = 0;
    int titleHeight = 0;
    int pages = 0;
    String mobilePhone = "";


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The same extra is read twice, once to log it and once to keep it as a String for the
        // success screen.
        Log.e("initData", (String) IntentUtil.get().getSerializableExtra(this) + "+++");
        mobilePhone = (String) IntentUtil.get().getSerializableExtra(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_stroe;
    }

    @Override
    protected void initView() {
        super.initView();
        Utils.setStatusTextColor(true, this);
        initViewVp();
        scrollview();
        initNextBtn();
        add_store_close.setOnClickListener(v -> IntentUtil.get().goActivity(this, MainActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so onEventMainThread only receives
        // events while this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * A single request object shared by the event handler, onActivityResult, the validation in
     * initNextBtn and saveData. Its fields stay null until filled, and the validation depends on
     * that.
     */
    OpenstroeEty openstroeEty = new OpenstroeEty();

    /**
     * Each event id selects one field, and the message is stored as is, except that times get
     * seconds appended, so "09:30" becomes "09:30:00". Events whose id matches no case are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MessageEventEty event) {
        Log.d("EventLog", "onEventMainThread收到了消息：" + event.getMessage());
        if (event != null) {
            switch (event.getId()) {
                case "0":
                    openstroeEty.setLogo(event.getMessage());
                    break;
                case "stroeName":
                    openstroeEty.setName(event.getMessage());
                    break;
                case "phone":
                    openstroeEty.setTelephone(event.getMessage());
                    break;
                case "number":
                    openstroeEty.setStaffNum(event.getMessage());
                    break;
                case "startTime":
                    openstroeEty.setBusStartTime(event.getMessage() + ":00");
                    break;
                case "endTime":
                    openstroeEty.setBusEndTime(event.getMessage() + ":00");
                    break;
                case "head_img":
                    openstroeEty.setFacadePics(event.getMessage());
                    break;
                case "card":
                    openstroeEty.setIdCardFront(event.getMessage());
                    break;
                case "card_man":
                    openstroeEty.setHoldIdCard(event.getMessage());
                    break;
                case "back_card":
                    openstroeEty.setIdCardBack(event.getMessage());
                    break;
                case "stroeImgData":
                    // Each image message is appended with a trailing comma and the whole string is
                    // stored again. For example, messages "a" then "b" give "a,b,".
                    imgsData += event.getMessage() + ",";
                    openstroeEty.setInternalPics(imgsData);
                    break;
                case "car_head":
                    openstroeEty.setBusinessLicense(event.getMessage());
                    break;
                case "iv_permit":
                    openstroeEty.setBusinessPermit(event.getMessage());
                    break;
            }
        }
    }

    /**
     * Accumulates internal picture values for the life of the activity. It starts empty, and this
     * class only ever appends to it.
     */
    String imgsData = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled picker leaves openstroeEty unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //地址
                case 7001:
                    LocationEty locationEty = new LocationEty();
                    locationEty = (LocationEty) data.getSerializableExtra("locationEty");
                    if (null != locationEty) {
                        // Reposts the location so subscribers can display it, then stores
                        // "lon,lat" (for example "113.2,23.1") and a comma-joined province, city,
                        // snippet and title.
                        EventBus.getDefault().post(locationEty);
                        openstroeEty.setlongLat(locationEty.getLon() + "," + locationEty.getLat());
                        openstroeEty.setDetailsAddress(locationEty.getProvinceName() + "," + locationEty.getCityName()
                                + "," + locationEty.getSnippet() + "," + locationEty.getTitle());
                    }
                    break;
                //区域
                case 7002:
                    List<exampleEty> mData = new ArrayList<>();
                    mData = (List<exampleEty>) data.getSerializableExtra("areaData");
                    // Needs at least four entries. Entries 0 to 3 supply the four area levels:
                    // their titles are joined into the area address and their contents become the
                    // province, city, district and town codes. A null or shorter list leaves these
                    // fields unset.
                    if (null != mData && mData.size() > 3) {
                        EventBus.getDefault().post(mData);
                        LogUtils.e(TAG, mData.get(0).getTitle() + "," + mData.get(1).getTitle() + "," + mData.get(2).getTitle() + "," + mData.get(3).getTitle());
                        openstroeEty.setAreaAddress(mData.get(0).getTitle() + "," + mData.get(1).getTitle() + "," + mData.get(2).getTitle() + "," + mData.get(3).getTitle());
                        openstroeEty.setCodeProvince(mData.get(0).getContent());
                        openstroeEty.setCodeCity(mData.get(1).getContent());
                        openstroeEty.setCodeDistrict(mData.get(2).getContent());
                        openstroeEty.setCodeTown(mData.get(3).getContent());
                    }
                    break;
                //类型
                case 7003:
                    String className = (String) data.getSerializableExtra("className");
                    String code = (String) data.getSerializableExtra("code");
                    // The code is stored even when null, so a result without a code still fails
                    // the type check in initNextBtn. The class name is only posted when present.
                    openstroeEty.setStCode(code);
                    if (null != className) {
                        EventBus.getDefault().post(new MessageEventEty(className, "className"));
                    }
                    break;
            }
        }
    }

    private void initNextBtn() {
        // On each click this reads amtId from shared preferences, defaulting to empty. It then
        // checks required fields in a fixed order, shows a toast for the first missing one and
        // stops. The checks test for null only, so an empty string passes.
        bbtn_user_info.setOnClickListener(view -> {
           //注册成功后返回的一个id 用于添加门店
            String amtId = SharedPreferencesUtils.getString(this, "register_amtId", "");
            Log.e("amtId", amtId + "");
            openstroeEty.setAmtId(amtId);
            if (openstroeEty.getAreaAddress() == null) {
                ToastUtils.showCenterToast(this, "请选择所在区域");
                return;
            }
            if (openstroeEty.getName() == null) {
                ToastUtils.showCenterToast(this, "请填写门店名称");
                return;
            }
            if (openstroeEty.getStCode() == null) {
                ToastUtils.showCenterToast(this, "请选择店铺经营类型");
                return;
            }
            if (openstroeEty.getLogo() == null) {
                ToastUtils.showCenterToast(this, "请选择店铺logo");
                return;
            }
            if (openstroeEty.getTelephone() == null) {
                ToastUtils.showCenterToast(this, "请填写店铺号码");
                return;
            }
            if (openstroeEty.getDetailsAddress() == null) {
                ToastUtils.showCenterToast(this, "请选择店铺地址");
                return;
            }
            if (openstroeEty.getBusStartTime() == null) {
                ToastUtils.showCenterToast(this, "请选择店铺营业时间");
                return;
            }
            if (openstroeEty.getStaffNum() == null) {
                ToastUtils.showCenterToast(this, "请选择店铺营业时间");
                return;
            }

            // Raised before the request is sent, so the second step title becomes clickable
            // whatever the server answers; a network failure locks it again. The title click
            // handler refuses any index above pages, and onDeselected switches from grey to dark
            // once this is non-zero.
            pages = 1;
            saveData();

        });
        // Each back or next button moves the pager and swaps the button bar together, keeping the
        // two in step. These buttons do not change pages, so title clicks stay limited to what
        // pages allows.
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
        // The final step only shows a toast and closes the activity; it sends no request.
        bbtn_car_submit.setOnClickListener(view -> {
            ToastUtils.showCenterToast(this, "提交成功");
            finish();
        });
    }

    /*商家信息*/
    private void saveData() {
        // These two fields are forced just before serializing. Gson omits null fields by default,
        // so sbm and any unset fields are left out of the JSON.
        openstroeEty.setHasBrand(false) ;
        openstroeEty.setSbm(null);
        String contentjson = new Gson().toJson(openstroeEty);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), contentjson);
        OpenStroeService strroeService = RetrofitPresenter.getAppApiProject(OpenStroeService.class);
        RetrofitPresenter.request(strroeService.addStroe(body), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                // Success requires both code 1 and non-null data. Any other reply shows the
                // server's exception message and keeps the user on this step.
                if (mResponse.getCode() == 1 && null != mResponse.getData()) {
                    ToastUtils.showCenterToast(AddStroeActivity.this, "提交成功");
                    IntentUtil.get().goActivity(AddStroeActivity.this, AddStoreSucceedActivity.class, mobilePhone);
                } else {

                    ToastUtils.showCenterToast(AddStroeActivity.this, mResponse.getExceptionMsg() + "GGG");
                }
            }

            @Override
            public void onFail(String mResult) {
                // A network failure is logged, shown to the user and locks the next step again.
                Log.e("onFail", mResult);
                pages = 0;
                ToastUtils.showCenterToast(AddStroeActivity.this, "提交失败，请重试");
            }
        });
    }

    private void scrollview() {
        // Nested scrolling starts disabled, and the scroll listener below toggles it from then on.
        scroll_view.setNestedScrollingEnabled(false);
        ViewTreeObserver viewTreeObserver = indicator_main.getViewTreeObserver();
        // Pre-draw listeners run before every frame and are never removed, so these values follow
        // each layout pass. Returning true lets drawing continue.
        viewTreeObserver.addOnPreDrawListener(() -> {
            titleHeight = indicator_main.getMeasuredHeight();
            return true;
        });
        ViewTreeObserver viewTreeObserver1 = ll_top_title.getViewTreeObserver();
        viewTreeObserver1.addOnPreDrawListener(() -> {
            height = ll_top_title.getHeight();
            ViewGroup.LayoutParams pagerParams = notConflictViewPager.getLayoutParams();
            // The pager height is the full screen height minus the top block, for example 2340 -
            // 400 = 1940 px, so the pager fills the screen once the header is scrolled away.
            pagerParams.height = Resources.getSystem().getDisplayMetrics().heightPixels - ll_top_title.getHeight();
            notConflictViewPager.setLayoutParams(pagerParams);
            return true;
        });
        // A second listener on the same observer records the pager's top, which sets the scroll
        // threshold used below.
        viewTreeObserver1.addOnPreDrawListener(() -> {
            vpHeight = notConflictViewPager.getTop();
            return true;
        });
        scroll_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // With the pager top at 600, scrollY above 550 posts "unlock" and disables nested
                // scrolling, while 550 or less posts "lock" and enables it. This runs on every
                // scroll change, so the same event is posted repeatedly.
                if (scrollY > (vpHeight - 50)) {
                    EventBus.getDefault().post(new MessageEventEty("unlock", "scroll"));
                    scroll_view.setNestedScrollingEnabled(false);


                } else {
                    EventBus.getDefault().post(new MessageEventEty("lock", "scroll"));
                    scroll_view.setNestedScrollingEnabled(true);
                }
            }

        });
    }

    private void initViewVp() {
        mFragmentList = new ArrayList<>();
        // List order defines the page indices: StroeInfoFragment is 0, StroeDocumentFragment is 1
        // and StroeAccountInfoFragment is 2. switchbittomTitle and the button handlers use the
        // same indices.
        mFragmentList.add(new StroeInfoFragment());
        mFragmentList.add(new StroeDocumentFragment());
        mFragmentList.add(new StroeAccountInfoFragment());
        notConflictViewPager.setNoScroll(false);
        notConflictViewPager.setAdapter(new Myadapter(getSupportFragmentManager()));

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            // The last click time is held once by the navigator adapter, so every title shares it.
            long currentTime = 0;

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.item_rider_process_title);
                ImageView iv_line = commonPagerTitleView.findViewById(R.id.iv_line);
                TextView tv_title_name = commonPagerTitleView.findViewById(R.id.tv_title_name);
                BiscuitTextView tv_num = commonPagerTitleView.findViewById(R.id.tv_num);
                tv_title_name.setText(mDataList.get(i));
                // The last title hides its connector line, and each title shows a 1-based number.
                if (i == mDataList.size() - 1) {
                    iv_line.setVisibility(View.GONE);
                }
                tv_num.setText("" + (i + 1));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv_title_name.setTextColor(ContextCompat.getColor(mContext, R.color.color_2C96FF));
                        tv_num.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_2C96FF));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // The colour depends on pages at the moment the title is deselected:
                        // non-zero gives dark text and the pressed arrow, zero gives grey. Titles
                        // are not recoloured when pages changes until their selection changes
                        // again.
                        if (pages != 0) {
                            tv_title_name.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                            tv_num.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_333333));
                            iv_line.setImageResource(R.mipmap.ic_press_jt);
                        } else {
                            tv_title_name.setTextColor(ContextCompat.getColor(mContext, R.color.color_C6C9CB));
                            tv_num.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_C6C9CB));
                        }
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // pages not yet unlocked cannot be opened
                        if (pages < i) {
                            return;
                        }
                        // The button bar is switched before the pager moves, matching the order
                        // the step buttons use.
                        switchbittomTitle(i);
                        notConflictViewPager.setCurrentItem(i);
                        if (notConflictViewPager.getCurrentItem() == i && System.currentTimeMillis() - currentTime < 300L) {
                            currentTime = 0;
                        }
                        currentTime = System.currentTimeMillis();
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                // A transparent line indicator draws nothing visible, so the current step is shown
                // only by the title colours from onSelected.
                linePagerIndicator.setColors(getResources().getColor(com.chinaums.pppay.R.color.transparent));
                return linePagerIndicator;
            }
        });
        indicator_main.setNavigator(commonNavigator);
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
        // The flow always opens on the first step, with only its title clickable while pages is 0.
        notConflictViewPager.setCurrentItem(0);
    }

    //根据当前选中的ViewPager设置title
    private void switchbittomTitle(int position) {
        switch (position) {
            case 0:
                ll_title_userinfo.setVisibility(View.VISIBLE);
                ll_card.setVisibility(View.GONE);
                ll_car.setVisibility(View.GONE);
                break;
            case 1:
                ll_title_userinfo.setVisibility(View.GONE);
                ll_card.setVisibility(View.VISIBLE);
                ll_car.setVisibility(View.GONE);
                break;
            case 2:
                ll_title_userinfo.setVisibility(View.GONE);
                ll_card.setVisibility(View.GONE);
                ll_car.setVisibility(View.VISIBLE);
                break;
        }

    }


    /**
     * Serves the fixed fragment instances from mFragmentList by position. Its count follows the
     * list size, which is three here.
     */
    class Myadapter extends FragmentPagerAdapter {

        public Myadapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return mFragmentList.get(i);

        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

    }

}
