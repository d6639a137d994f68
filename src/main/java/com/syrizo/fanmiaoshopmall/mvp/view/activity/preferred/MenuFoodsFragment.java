/*
 * Builds a page with a scroll view header, pull-to-refresh and two tab bars bound to one ViewPager
 * of three FoodsFragment pages. As the outer scroll view moves, scrollY is compared with three
 * anchors taken from layout changes. These show or hide the sticky header and the top tab bar, and
 * post "lock" or "unlock" MessageEvents that make each FoodsFragment turn its list's nested
 * scrolling off or on. Both tab bars take their titles from mDataList, and picking a title in
 * either one moves the ViewPager. A refresh only hides the spinner after 800 ms.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.preferred;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.rallafen.mall.common.base.BaseApplication;
import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.widgets.FilterBean;
import com.rallafen.mall.common.widgets.GradationScrollView;
import com.rallafen.mall.common.widgets.NotConflictViewPager;
import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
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

public class MenuFoodsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @ViewInject(R.id.indicator_main)
    private MagicIndicator indicator;
    @ViewInject(R.id.indicator_main_top)
    private MagicIndicator indicator_top;
    @ViewInject(R.id.vp_main)
    private NotConflictViewPager notConflictViewPager;
    @ViewInject(R.id.nsl_top)
    private GradationScrollView nsl_top;
    /**
     * Titles for both tab bars. Index i names page i, so its three entries must match the three
     * fragments in mFragmentList.
     */
    private List<String> mDataList = Arrays.asList("推荐", "图文", "视频");

    private List<Integer> imgs = Arrays.asList(R.mipmap.iv_clz_title, R.mipmap.iv_clz_title2, R.mipmap.iv_rou, R.mipmap.iv_scai, R.mipmap.iv_jksg, R.mipmap.iv_jksg);
    /**
     * Filled in initView with four FilterBean entries.
     */
    private List<FilterBean> typeLabelLists = new ArrayList<>();
    private List<Fragment> mFragmentList;

    @ViewInject(R.id.refresh_data)
    private SwipeRefreshLoadMoreView refresh_data;
    @ViewInject(R.id.lil_make_top1)
    private LinearLayout lil_make_top1;
    @ViewInject(R.id.bll_view1)
    private BiscuitLinearLayout bll_view1;
    @ViewInject(R.id.ll_title)
    private LinearLayout lltitle;
    @ViewInject(R.id.bll_search)
    private LinearLayout bll_search;

    /**
     * Anchors are offsets that scrollY is compared with. They start at 0, so until the first
     * layout any positive scroll counts as past all three.
     */
    private int anchorTop1 = 0;
    private int anchorTop2 = 0;
    private int anchorTop3 = 0;

    /**
     * Index of the tab most recently selected in either bar.
     */
    private int indexPage = 0;

    @Override
    protected void initView() {
        super.initView();
        initSorll();
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new FoodsFragment());
        mFragmentList.add(new FoodsFragment());
        mFragmentList.add(new FoodsFragment());
        notConflictViewPager.setNoScroll(false);
        // The child fragment manager is used because the pages live inside this fragment.
        notConflictViewPager.setAdapter(new Myadapter(getChildFragmentManager()));
        notConflictViewPager.setCurrentItem(0);

        initViewVp();

        initViewVpTop();

        // i runs from 1 to 4, giving four beans. Each one's list holds the same TableMode object
        // nine times (j from 1 to 9).
        for (int i = 1; i < 5; i++) {
            FilterBean.TableMode tableMode1 = new FilterBean.TableMode("免费配送" + i, i + "");
            List<FilterBean.TableMode> t1 = new ArrayList<>();
            for (int j = 1; j < 10; j++) {
                t1.add(tableMode1);
            }
            FilterBean filterBean = new FilterBean("红包活动", tableMode1, t1);
            typeLabelLists.add(filterBean);
        }

    }

    @Override
    protected void initListener() {
        super.initListener();

        refresh_data.setOnRefreshListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        view.getId();
    }

    private void initSorll() {
        // The third lambda parameter is the view's new top within its parent. Adding the height
        // gives its bottom edge, so anchorTop1 is where the view has scrolled fully out: a top of
        // 200 and height of 120 give 320.
        lil_make_top1.addOnLayoutChangeListener((view, i, top1, i1, top2, i2, i3, i4, i5) -> {
            anchorTop1 = (top1 + lil_make_top1.getHeight());
        });

        bll_view1.addOnLayoutChangeListener((view, i, top1, i1, top2, i2, i3, i4, i5) -> {
            // The bll_view1 top plus the search and title heights plus 145; a top of 600, search
            // 80 and title 100 give 925.
            anchorTop2 = (top1 + bll_search.getHeight() + lltitle.getHeight() + 145);

            // The top tab bar appears as soon as the scroll passes the top of bll_view1.
            anchorTop3 = top1;
        });

        nsl_top.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // All three checks run on every scroll change and use strict greater-than, so a
                // scrollY equal to an anchor counts as not past it.
                if (scrollY > anchorTop1) {
                    lil_make_top1.setVisibility(View.VISIBLE);
                } else {
                    lil_make_top1.setVisibility(View.GONE);
                }

                // Posts on every scroll change, not just when the state flips. With anchorTop2 at
                // 925, scrollY 930 unlocks and 900 locks every registered FoodsFragment.
                if (scrollY > anchorTop2) {
                    EventBus.getDefault().post(new MessageEvent("unlock"));
                } else {
                    EventBus.getDefault().post(new MessageEvent("lock"));
                }

                if (scrollY > anchorTop3) {
                    indicator_top.setVisibility(View.VISIBLE);
                } else {
                    indicator_top.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Returns the instances already built in mFragmentList. Positions 0 to 2 line up with the
     * titles in mDataList.
     */
    class Myadapter extends FragmentPagerAdapter {
        public Myadapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }

    private void initViewVpTop() {
        String[] smallTabList;
        if (!BaseApplication.ISDEBUG) {
            smallTabList = new String[]{"新任务", "待取货", "配送中"};
        } else {
            smallTabList = new String[]{"新任务", "待取货"};
        }


        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles across the full width of the bar.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            // One timestamp per adapter, shared by every title view it creates.
            long currentTime = 0;

            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {

                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);

                commonPagerTitleView.setContentView(R.layout.item_indicator_title_main);
                TextView tvTitle = commonPagerTitleView.findViewById(R.id.tv_title);
                ImageView view_line = commonPagerTitleView.findViewById(R.id.iv_xgx);
                tvTitle.setText(mDataList.get(i));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selecting a title records its index and moves the ViewPager. Selected
                        // and deselected titles keep the same 17sp size and differ only in weight,
                        // color and the underline image.
                        indexPage = index;
                        notConflictViewPager.setCurrentItem(index);

                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
                        view_line.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {

                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tvTitle.setTextColor(getResources().getColor(R.color.color_B1B4B3));
                        view_line.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });

                commonPagerTitleView.setOnClickListener(view -> {
                    // A tap moves the ViewPager to this title's page, which then selects the title
                    // through the bound indicator.
                    notConflictViewPager.setCurrentItem(i);
                    if (notConflictViewPager.getCurrentItem() == i) {
                        if (System.currentTimeMillis() - currentTime < 300) {//定义双击时间间隔在300毫秒

                            currentTime = 0;
                        }
                    }
                    currentTime = System.currentTimeMillis();


                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The library's line indicator is made transparent, so only each title's own
                // iv_xgx image marks the selection.
                indicator.setColors(getResources().getColor(com.chinaums.pppay.R.color.transparent));
                return indicator;
            }
        });

        indicator_top.setNavigator(commonNavigator);
        // Binding makes the top bar follow the same ViewPager as the in-page bar, so both always
        // show the same page.
        ViewPagerHelper.bind(indicator_top, notConflictViewPager);
        notConflictViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                indicator_top.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                indicator_top.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                indicator_top.onPageScrollStateChanged(i);
            }
        });
    }

    /**
     * Builds the in-page tab bar the same way as initViewVpTop, but attaches it to indicator.
     * Because both bars drive one ViewPager, selecting in one moves the other through the page
     * change callbacks.
     */
    private void initViewVp() {
        String[] smallTabList;
        if (!BaseApplication.ISDEBUG) {
            smallTabList = new String[]{"新任务", "待取货", "配送中"};
        } else {
            smallTabList = new String[]{"新任务", "待取货"};
        }


        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            long currentTime = 0;

            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {

                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);

                commonPagerTitleView.setContentView(R.layout.item_indicator_title_main);
                commonPagerTitleView.setContentView(R.layout.item_indicator_title_main);
                TextView tvTitle = commonPagerTitleView.findViewById(R.id.tv_title);
                ImageView view_line = commonPagerTitleView.findViewById(R.id.iv_xgx);
                tvTitle.setText(mDataList.get(i));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        indexPage = index;
                        notConflictViewPager.setCurrentItem(index);

                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
                        view_line.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {

                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tvTitle.setTextColor(getResources().getColor(R.color.color_B1B4B3));
                        view_line.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });

                commonPagerTitleView.setOnClickListener(view -> {
                    notConflictViewPager.setCurrentItem(i);
                    if (notConflictViewPager.getCurrentItem() == i) {
                        if (System.currentTimeMillis() - currentTime < 300) {//定义双击时间间隔在300毫秒

                            currentTime = 0;
                        }
                    }
                    currentTime = System.currentTimeMillis();


                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(com.chinaums.pppay.R.color.transparent));
                return indicator;
            }
        });
        //将indicator和viewpager关联绑定
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, notConflictViewPager);
        notConflictViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                indicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                indicator.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                indicator.onPageScrollStateChanged(i);
            }
        });
        // Sets page 0 after binding, so both bars start on the first title.
        notConflictViewPager.setCurrentItem(0);
    }

    @Override
    public void onRefresh() {
        // Nothing is reloaded; the spinner simply stops after 800 ms. The no-argument Handler
        // posts to the calling thread's Looper, here the main thread.
        new Handler().postDelayed(() -> refresh_data.setRefreshing(false), 800);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_menu_foods;
    }

}
