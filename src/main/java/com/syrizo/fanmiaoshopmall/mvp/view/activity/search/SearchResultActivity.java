/*
 * Shows search results as five swipeable tabs. A fixed title list drives a MagicIndicator whose
 * custom title views are bound to a ViewPager, which holds one fragment per title in the same
 * order. Selecting the second tab shows the extra horizontal strip hsv_title_two, and selecting
 * any other tab hides it. Pull-to-refresh only stops the spinner after a short delay, and the back
 * icon finishes the activity.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.search;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseApplication;
import com.rallafen.mall.common.utils.Utils;
import com.rallafen.mall.common.widgets.NotConflictViewPager;
import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.preferred.goods.PreferredGoodsFragment;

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

public class SearchResultActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.fresh_fata)
    private SwipeRefreshLoadMoreView refresh_main;
    @ViewInject(R.id.indicator_main)
    private MagicIndicator indicator;
    @ViewInject(R.id.vp_main)
    private NotConflictViewPager notConflictViewPager;
    @ViewInject(R.id.hsv_title_two)
    private HorizontalScrollView hsv_title_two;
    private List<Fragment> mFragmentList;
    /**
     * Tab titles. The navigator's count and title views come from this list, while the pager's
     * pages come from mFragmentList, so both lists must keep the same length and order.
     */
    private final List<String> mDataList = Arrays.asList("综合", "动态", "用户", "商品", "话题");

    @Override
    protected void initListener() {
        super.initListener();
        refresh_main.setOnRefreshListener(this);
        iv_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Handler() binds to the looper of the calling thread, which is the main thread here. The
        // callback runs 800 ms later and only hides the refresh indicator; no data is reloaded.
        new Handler().postDelayed(() -> {
            refresh_main.setRefreshing(false);
        }, 800);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initView() {
        super.initView();
        Utils.setStatusTextColor(true, this);
        initViewVp();
    }

    private void initViewVp() {
        String[] mOptions;
        //带内测版设置数据
        if (BaseApplication.ISDEBUG) {
            mOptions = new String[]{"新任务", "待取货"};
        } else {
            mOptions = new String[]{"新任务", "待取货", "配送中"};
        }

        mFragmentList = new ArrayList<>();

        // Only the first tab gets arguments: "channel" is set to "channel11" ("channel" + 11),
        // which AllTypeFragment logs in getBundle.
        AllTypeFragment AllType = new AllTypeFragment();
        Bundle bundle_cd = new Bundle();
        bundle_cd.putString("channel", "channel" + 11);
        AllType.setArguments(bundle_cd);
        mFragmentList.add(AllType);
        mFragmentList.add(new TrendsFragment());
        mFragmentList.add(new UserListFragment());
        mFragmentList.add(new PreferredGoodsFragment());
        mFragmentList.add(new TalkListFragment());

        // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for
        // that position yet. The prebuilt instances in mFragmentList are therefore used the first
        // time each page is created.
        notConflictViewPager.setAdapter(new Myadapter(getSupportFragmentManager()));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            long currentTime = 0;

            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                // Each title view is inflated from item_search_title. tv_title holds the text, and
                // iv_xgx acts as the underline, visible only on the selected tab.
                commonPagerTitleView.setContentView(R.layout.item_search_title);
                TextView tvTitle = commonPagerTitleView.findViewById(R.id.tv_title);
                TextView view_line = commonPagerTitleView.findViewById(R.id.iv_xgx);
                tvTitle.setText(mDataList.get(position));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
                        view_line.setVisibility(View.VISIBLE);
                        // Index 1 is the second title in mDataList. hsv_title_two is visible only
                        // while that tab is selected.
                        if (index == 1) {
                            hsv_title_two.setVisibility(View.VISIBLE);
                        } else {
                            hsv_title_two.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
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
                // Clicking a title moves the pager to that position and records the click time in
                // currentTime. currentTime is a single field on the navigator adapter, shared by
                // all title views.
                commonPagerTitleView.setOnClickListener(v -> {
                    notConflictViewPager.setCurrentItem(position);
                    if (notConflictViewPager.getCurrentItem() == position) {
                        if (System.currentTimeMillis() - currentTime < 300) {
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
                // The line is drawn in a transparent color, so the visible selection mark is each
                // title's own underline view rather than this indicator.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(com.chinaums.pppay.R.color.transparent));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // bind connects the pager's scroll and selection events to the indicator, so swiping also
        // updates the selected title.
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

        // Position 0 is the all-results fragment, so the screen opens on that tab.
        notConflictViewPager.setCurrentItem(0);
    }

    /**
     * Serves the prebuilt fragments by position. Its count is the size of mFragmentList, five
     * entries, which matches the five titles.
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
}
