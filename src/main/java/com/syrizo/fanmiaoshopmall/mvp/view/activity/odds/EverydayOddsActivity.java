/*
 * Shows a tabbed screen whose tabs and pages come from a remote title list. GetTitleDataList
 * fetches the titles, builds one OddsProductFragment per title carrying that title's code, bumps a
 * generation counter, and then rebuilds the pager and both tab strips. Pull-to-refresh repeats
 * that load after a short delay. The two strips, indicator and indicator_top, both drive the same
 * pager. A scroll listener shows indicator_top and posts lock or unlock events once the content
 * scrolls past anchors measured on layout, while a sort button opens a dimming popup and the cart
 * icons post an event and close the screen.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.odds;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseApplication;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.widgets.FilterBean;
import com.rallafen.mall.common.widgets.GradationScrollView;
import com.rallafen.mall.common.widgets.NotConflictViewPager;
import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.DictSortEty;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.model.main.titleListEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.OddsService;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.preferred.dataAdapter;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.AllrpundAdapter;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

import de.greenrobot.event.EventBus;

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

import org.xutils.view.annotation.ViewInject;

/**
 * Implements OnRefreshListener so that refresh_data, registered in initListener, calls onRefresh
 * on this activity.
 */
public class EverydayOddsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    private static final String[] title = {"海鲜水产", "肉禽蛋", "时令蔬菜", "进口水果", "米面粮油", "海鲜", "充电桩", "粮油", "同城快送", "奶茶", "海鲜", "充电桩", "粮油", "同城快送", "奶茶"};
    private final List<Integer> imgs = Arrays.asList(
            R.mipmap.iv_clz_title,
            R.mipmap.iv_clz_title2,
            R.mipmap.iv_rou,
            R.mipmap.iv_scai,
            R.mipmap.iv_jksg,
            R.mipmap.iv_jksg);
    @ViewInject(R.id.lil_make_top1)
    private LinearLayout lil_make_top1;
    @ViewInject(R.id.ll_bar_title)
    private LinearLayout ll_bar_title;
    @ViewInject(R.id.ll_top_2)
    private LinearLayout ll_top_2;
    @ViewInject(R.id.ll_bottom2)
    private LinearLayout ll_bottom2;
    @ViewInject(R.id.ll_title)
    private LinearLayout ll_title;
    /**
     * Injected from the same id as ll_title, so both fields name one view; initSorll hides it
     * through ll_title, and the layout listener measures its height through lltitle.
     */
    @ViewInject(R.id.ll_title)
    private LinearLayout lltitle;
    @ViewInject(R.id.bll_view1)
    private BiscuitLinearLayout bll_view1;
    @ViewInject(R.id.bll_search)
    private LinearLayout bll_search;
    @ViewInject(R.id.iv_close)
    private ImageView ivClose;
    @ViewInject(R.id.iv_cart1)
    private ImageView iv_cart1;
    @ViewInject(R.id.iv_cart2)
    private ImageView iv_cart2;
    @ViewInject(R.id.btv_allround)
    private BiscuitTextView btv_allround;
    @ViewInject(R.id.btv_allround_top)
    private BiscuitTextView btv_allround_top;
    @ViewInject(R.id.bll_search_top)
    private BiscuitLinearLayout bll_search_top;
    @ViewInject(R.id.indicator_main)
    private MagicIndicator indicator;
    @ViewInject(R.id.indicator_main_top)
    private MagicIndicator indicator_top;
    @ViewInject(R.id.tv_select_market)
    private TextView tv_select_market;
    @ViewInject(R.id.tv_select_market_top)
    private TextView tv_select_market_top;
    @ViewInject(R.id.nsl_top)
    private GradationScrollView nsl_top;
    @ViewInject(R.id.vp_main)
    private NotConflictViewPager notConflictViewPager;
    @ViewInject(R.id.refresh_data)
    private SwipeRefreshLoadMoreView refresh_data;
    @ViewInject(R.id.list_data)
    private RecyclerView rv_data;
    /**
     * Filled once in initView with four entries; a refresh does not rebuild it.
     */
    private List<FilterBean> typeLabelLists = new ArrayList<>();
    private List<exampleEty> dataA = new ArrayList<>();
    /**
     * Pixel offsets rewritten by the layout listeners in initSorll. They stay 0 until the first
     * layout pass, so before then any positive scroll counts as past them.
     */
    private int anchorTop1 = 0, anchorTop2 = 0, anchorTop3 = 0;
    /**
     * Last tab index reported as selected by the title views of either strip.
     */
    int indexPage;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_everyday_odds;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_select_market_top.setTypeface(mBoldTypeface);
        tv_select_market.setTypeface(mBoldTypeface);
        // The listeners and the starting visibilities are set before the load begins: top bar and
        // bar title shown, inner title invisible, second top block and sticky strip gone.
        initSorll();
        // Starts the asynchronous title load; the pager gets an adapter only when a successful,
        // non-empty response reaches initViewVp.
        GetTitleDataList();

        notConflictViewPager.setNoScroll(false);
        // Builds four entries for i = 1..4. For i = 1 the mode has label "免费配送1" and value "1",
        // and the inner loop (j = 1..9) adds that same mode object nine times, so each list holds
        // one shared instance.
        for (int i = 1; i <5;i++){
            FilterBean.TableMode mode = new FilterBean.TableMode("免费配送"+i,""+i);
            List<FilterBean.TableMode> list = new ArrayList<>();
            for (int j = 1 ;j<10;j++){
                list.add(mode);
            }
            FilterBean f = new FilterBean("红包活动",mode,list);
            typeLabelLists.add(f);
        }


        // dataA starts empty, so the horizontal list shows nothing until items are added to that
        // list.
        oddsAdapter();
    }

    @Override
    protected void initListener() {
        super.initListener();
        btv_allround.setOnClickListener(this);
        btv_allround_top.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        refresh_data.setOnRefreshListener(this);
        iv_cart1.setOnClickListener(this);
        iv_cart2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Both sort buttons open the same popup, anchored under whichever one was tapped.
        switch (v.getId()) {
            case R.id.btv_allround:
            case R.id.btv_allround_top:
                // Seven sort labels, rebuilt on each tap.
                List<String> mDataList = Arrays.asList("综合排序", "距离最近", "销量最高", "起送价最低", "起送价最高", "配送最快", "好评优先");
                popupAllRound(v, mDataList);
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_cart1:
            case R.id.iv_cart2:
                // The event is posted before finish(), so subscribers receive it while this screen
                // is closing.
                EventBus.getDefault().post(new MessageEvent("REQUEST_CART_FRAGMENT"));
                finish();
                break;
        }
    }

    /**
     * Inflates popup_markets into a full-width, wrap-height popup shown below v. It dims the
     * activity window to half opacity while the popup is open and restores full opacity in the
     * dismiss listener.
     */
    private void popupAllRound(final View v, List<String> mDataList) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_markets, null);
        PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        RecyclerView list_datas = view.findViewById(R.id.list_datas);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_circle_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);

        // The close icon only dismisses; the dismiss listener below does the alpha restore for
        // this path as well.
        iv_close.setOnClickListener(view1 -> popWindow.dismiss());
        //动画效果的播放
        popWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        lil_make_top1.setAlpha(1f);
        // attributes is the window's LayoutParams object. Changing alpha on it has no effect until
        // setAttributes is called, which is why both the dimming and the restore call
        // setAttributes.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        //参数为1即屏幕从前面压过来，为0.5的时候就是半透明的效果了
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);

        popWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popWindow.showAsDropDown(v, 0, 0);
        // Dismissal needs a later user action, so attaching the listener after showing still
        // catches every dismiss.
        popWindow.setOnDismissListener(() -> {
            attributes.alpha = 1f;
            getWindow().setAttributes(attributes);
        });
        // Attaches the list adapter; the popup window is passed into it.
        adapter(list_datas, popWindow, mDataList);
    }

    /**
     * Keeps scroll anchors current on every layout of the header views and drives the sticky strip
     * and lock events from the scroll position of nsl_top.
     */
    private void initSorll() {
        lil_make_top1.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Bottom edge of lil_make_top1 in its parent's coordinates (top plus height).
            anchorTop1 = top + lil_make_top1.getHeight();
        });
        bll_view1.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Example: with a bll_view1 top of 600, a title height of 120 and a search height of
            // 90, the result is 600 + 120 + 90 + 135 = 945. The 135 is added as raw pixels, with
            // no density scaling.
            anchorTop2 = top + lltitle.getHeight() + bll_search.getHeight() + 135;
            // The sticky strip appears once scrolling passes the top of bll_view1.
            anchorTop3 = top;
        });

        lil_make_top1.setVisibility(View.VISIBLE);
        ll_bar_title.setVisibility(View.VISIBLE);
        ll_title.setVisibility(View.INVISIBLE);
        ll_top_2.setVisibility(View.GONE);
        indicator_top.setVisibility(View.GONE);
        nsl_top.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Runs on every scroll step, so an event keyed "3001" is posted on each step:
                // "unlock" beyond anchorTop2, "lock" at or before it.
                if (scrollY > anchorTop2) {
                    EventBus.getDefault().post(new MessageEvent("unlock", "3001"));
                } else {
                    EventBus.getDefault().post(new MessageEvent("lock", "3001"));
                }
                // The comparison is strict, so at exactly anchorTop3 the sticky strip stays gone.
                if (scrollY > anchorTop3) {
                    indicator_top.setVisibility(View.VISIBLE);
                } else {
                    indicator_top.setVisibility(View.GONE);
                }
            }

            private void initViewVpTop() {
            }
        });
    }

    /**
     * Binds AllrpundAdapter with the item_popup_market row layout to the popup's list, backed by a
     * new DictSortEty list.
     */
    private void adapter(RecyclerView list_datas, PopupWindow popWindow, List<String> mDataList) {
        ArrayList<DictSortEty> list = new ArrayList<>();
        list_datas.setAdapter(new AllrpundAdapter(R.layout.item_popup_market, list, popWindow));
    }

    /**
     * Sets up the horizontal list of odds items with the item_odds row layout.
     */
    private void oddsAdapter() {
        //初始化布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_data.setLayoutManager(manager);

        dataAdapter mDataAdapter = new dataAdapter(R.layout.item_odds, dataA);
        rv_data.setAdapter(mDataAdapter);
    }

    /**
     * Starts as an empty list and is reassigned only to a non-empty response list. Both navigators
     * and the titles read it at call time.
     */
    List<titleListEty> titleListEtyList = new ArrayList<>();
    /**
     * Stays null until the first successful load. Myadapter dereferences it, so a Myadapter may
     * only be created after GetTitleDataList has filled it, as the success path does.
     */
    private List<OddsProductFragment> mFragmentList;
    /**
     * Incremented once per successful load and placed in the high 32 bits of each page's item id
     * by Myadapter.getItemId.
     */
    private int mFragmentGeneration = 0;

    /**
     * Builds the navigator for indicator_top on the same pager and sets a fresh Myadapter again.
     * It must run after initViewVp, because initViewVp clears all page listeners and would
     * otherwise remove the listener added here.
     */
    private void initViewVpTop() {
        notConflictViewPager.setAdapter(new Myadapter(getSupportFragmentManager()));
        CommonNavigator navigator = new CommonNavigator(mContext);
        // With adjust mode off, the tabs keep their natural width and the strip scrolls
        // horizontally instead of dividing the width evenly.
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            // One timestamp shared by every title view of this navigator, holding the time of the
            // latest tap.
            long currentTime = 0;

            @Override
            public int getCount() {

                // Titles and fragments are built from the same response, so this count matches the
                // pager's page count.
                return titleListEtyList == null ? 0 : titleListEtyList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {

                CommonPagerTitleView view = new CommonPagerTitleView(mContext);
                view.setContentView(R.layout.item_store_title_top);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                ImageView iconView = view.findViewById(R.id.iv_title_img);
                // Refers to the item layout's own container, which hides the activity field of the
                // same name inside this method.
                LinearLayout ll_title = view.findViewById(R.id.ll_title);
                // position indexes titleListEtyList directly; the icon uses ic_seat as the
                // placeholder while loading.
                tvTitle.setText(titleListEtyList.get(position).getName());
                ImgUtils.setImageGilde(EverydayOddsActivity.this, iconView, titleListEtyList.get(position).getIconUrl(), R.mipmap.ic_seat);

                view.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected tabs get white text and a white rounded background; deselected
                        // tabs revert to grey text and a light background.
                        indexPage = index;
                        tvTitle.setTextColor(getResources().getColor(R.color.white));
                        ll_title.setBackground(getResources().getDrawable(R.drawable.bg_white_radius19));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTitle.setTextColor(getResources().getColor(R.color.color_B1B4B3));
                        ll_title.setBackground(getResources().getDrawable(R.drawable.bg_f1f3f4_rdius19));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });

                view.setOnClickListener(v -> {
                    // A tap jumps the pager to this title's page. currentTime is then stamped with
                    // the tap time whether or not the 300 ms check matched.
                    notConflictViewPager.setCurrentItem(position);
                    if (notConflictViewPager.getCurrentItem() == position
                            && System.currentTimeMillis() - currentTime < 300) {
                        currentTime = 0;
                    }
                    currentTime = System.currentTimeMillis();
                });
                return view;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The line is transparent, so the selection shows only through the title colours
                // and backgrounds set in onSelected and onDeselected.
                indicator.setColors(getResources().getColor(com.chinaums.pppay.R.color.transparent));
                return indicator;
            }
        });
        indicator_top.setNavigator(navigator);

        // bind registers a pager listener that forwards scroll and selection events to
        // indicator_top.
        ViewPagerHelper.bind(indicator_top, notConflictViewPager);
        notConflictViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator_top.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator_top.onPageSelected(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator_top.onPageScrollStateChanged(state);
            }
        });
        // Each rebuild returns to the first page.
        notConflictViewPager.setCurrentItem(0);
    }

    /**
     * Builds the pager adapter and the navigator for the lower strip. It then resets the pager's
     * listeners, so that after initViewVpTop each load leaves the listeners of both strips in
     * place.
     */
    private void initViewVp() {
        String[] title;
        if (BaseApplication.ISDEBUG) {
            title = new String[]{"新任务", "待取货"};
        } else {
            title = new String[]{"新任务", "待取货", "配送中"};
        }
        // Keeps every page alive. For example, 5 titles give a limit of 5, so no page fragment is
        // destroyed while swiping. ViewPager raises any value below 1 to 1.
        notConflictViewPager.setOffscreenPageLimit(titleListEtyList == null ? 0 : titleListEtyList.size());
        notConflictViewPager.setAdapter(new Myadapter(getSupportFragmentManager()));
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            long currentTime = 0;

            @Override
            public int getCount() {

                return titleListEtyList == null ? 0 : titleListEtyList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {

                CommonPagerTitleView view = new CommonPagerTitleView(mContext);
                view.setContentView(R.layout.item_store_title_top);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                ImageView iconView = view.findViewById(R.id.iv_title_img);
                LinearLayout ll_title = view.findViewById(R.id.ll_title);
                tvTitle.setText(titleListEtyList.get(position).getName());
                ImgUtils.setImageGilde(EverydayOddsActivity.this, iconView, titleListEtyList.get(position).getIconUrl(), R.mipmap.ic_seat);


                view.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        indexPage = index;
                        tvTitle.setTextColor(getResources().getColor(R.color.white));
                        ll_title.setBackground(getResources().getDrawable(R.drawable.bg_white_radius19));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTitle.setTextColor(getResources().getColor(R.color.color_B1B4B3));
                        ll_title.setBackground(getResources().getDrawable(R.drawable.bg_f1f3f4_rdius19));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });

                view.setOnClickListener(v -> {
                    notConflictViewPager.setCurrentItem(position);
                    if (notConflictViewPager.getCurrentItem() == position
                            && System.currentTimeMillis() - currentTime < 300) {
                        currentTime = 0;
                    }
                    currentTime = System.currentTimeMillis();
                });
                return view;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(com.chinaums.pppay.R.color.transparent));
                return indicator;
            }
        });
        // Attaches the navigator to the lower strip; the sticky strip gets its own navigator in
        // initViewVpTop.
        indicator.setNavigator(navigator);

        notConflictViewPager.clearOnPageChangeListeners();
        ViewPagerHelper.bind(indicator, notConflictViewPager);
        // Listeners from the previous load are cleared above, so each load keeps one set.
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
        // Each rebuild returns to the first page.
        notConflictViewPager.setCurrentItem(0);
    }

    @Override
    public void onRefresh() {
        // A Handler created this way posts to the calling thread's looper, which is the main
        // thread for refresh callbacks. The load starts 800 ms later, and the spinner keeps
        // turning until onSuccess or onFail clears it.
        new Handler().postDelayed(() -> {
            GetTitleDataList();
        }, 800);
    }

    /**
     * Requests the title list through OddsService. On code 1 with a non-empty list, it replaces
     * the titles and the fragments and rebuilds both strips; any other result leaves the current
     * tabs and pages as they were.
     */
    private void GetTitleDataList() {

        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OddsService.class).EveDisGetList()
                , new RetrofitPresenter.IResponseListener<BaseResponse<List<titleListEty>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<titleListEty>> mResponse) {
                        // Cleared first, so every response stops the spinner, including codes
                        // other than 1 and empty or null data.
                        refresh_data.setRefreshing(false);
                        if (mResponse.getCode() == 1) {
                            if (mResponse.getData() != null && mResponse.getData().size() > 0) {
                                titleListEtyList = mResponse.getData();
                                // A fresh fragment list is assigned only when new titles arrive.
                                // Myadapter reads this field on every call.
                                mFragmentList = new ArrayList<>();
                                // Bumping the generation changes every item id.
                                // FragmentPagerAdapter then looks fragments up under new tags and
                                // adds the new instances instead of reattaching ones from the
                                // previous load.
                                mFragmentGeneration++;
                                for (int i = 0; i < mResponse.getData().size(); i++) {
                                    OddsProductFragment fragment = new OddsProductFragment();
                                    Bundle bundle = new Bundle();
                                    // Each page fragment receives its title's code under the key
                                    // "getCode"; pages follow the response order.
                                    bundle.putString("getCode", mResponse.getData().get(i).getCode());
                                    fragment.setArguments(bundle);
                                    mFragmentList.add(fragment);
                                }
                                // The order matters: initViewVp clears the pager listeners, and
                                // initViewVpTop then adds the sticky strip's listener.
                                initViewVp();
                                initViewVpTop();
                            }
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        // A failure keeps the current titles and pages and only logs the message.
                        refresh_data.setRefreshing(false);
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }


    /**
     * Serves pages straight from mFragmentList, read fresh on every call, so the adapter always
     * reflects the latest load.
     */
    class Myadapter extends FragmentPagerAdapter {
        public Myadapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The pager asks only for positions from 0 to getCount() - 1, which match the indexes
            // of mFragmentList.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public long getItemId(int position) {
            // Example: generation 2 and position 3 give (2 << 32) | 3 = 8589934595. The long cast
            // comes first, because shifting an int by 32 leaves it unchanged and would repeat the
            // same ids on every load.
            return ((long) mFragmentGeneration << 32) | position;
        }
    }
}
