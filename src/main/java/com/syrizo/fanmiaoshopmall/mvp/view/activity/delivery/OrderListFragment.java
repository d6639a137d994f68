/*
 * Builds the courier task screen: a pull-to-refresh wrapper, a scroll view whose offset recolours
 * the title bar, and a ViewPager of child order lists tied to a tab strip. initView calls
 * initViewVp, which fills mFragmentList, attaches Myadapter over it, and creates a CommonNavigator
 * whose tab views are built from mDataList. ViewPagerHelper.bind and a page-change listener pass
 * pager movement on to the MagicIndicator, and tab clicks move the pager, so tabs and pages stay
 * in step. Tab count comes from mDataList and page count from mFragmentList, both five, so each
 * tab index maps to one page. Pull-to-refresh reloads nothing; it only stops the spinner after 800
 * ms.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.delivery;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.rallafen.mall.common.base.BaseApplication;
import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.widgets.MyNestedScrollLayout;
import com.rallafen.mall.common.widgets.NotConflictViewPager;
import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.syrizo.fanmiaoshopmall.R;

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
 * 配送员任务
 */
public class OrderListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * 标题控件
     */
    @ViewInject(R.id.indicator_main)
    private MagicIndicator indicator;
    @ViewInject(R.id.vp_main)
    private NotConflictViewPager notConflictViewPager;
    /**
     * Filled in initViewVp before Myadapter is attached, because Myadapter reads its size and
     * entries directly.
     */
    private List<Fragment> mFragmentList;

    /**
     * Tab labels for the navigator; its length must match the number of fragments in mFragmentList
     * so that every tab index has a page.
     */
    private List<String> mDataList = Arrays.asList("全部", "待付款", "进行中", "已送达", "已取消");
    @ViewInject(R.id.fresh_fata)
    private SwipeRefreshLoadMoreView refresh_main;
    @ViewInject(R.id.scroll_view)
    private MyNestedScrollLayout scroll_view;
    @ViewInject(R.id.ll_title)
    LinearLayout ll_title;



    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initListener() {
        super.initListener();
        refresh_main.setOnRefreshListener(this);
    }

    @Override
    protected void initView() {
        super.initView();

        initViewVp();

        scroll_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Threshold of 20 px: at scrollY 0 to 20 the bar and tabs use color_F4F5F7, and
                // from 21 up both turn white; both views change together so they always share one
                // colour.
                if (scrollY > 20) {
                    ll_title.setBackgroundColor(getResources().getColor(R.color.white));
                    indicator.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    ll_title.setBackgroundColor(getResources().getColor(R.color.color_F4F5F7));
                    indicator.setBackgroundColor(getResources().getColor(R.color.color_F4F5F7));
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // The Handler binds to the calling thread's looper, the main thread for refresh callbacks,
        // so setRefreshing(false) runs there 800 ms after the pull.
        new Handler().postDelayed(() -> refresh_main.setRefreshing(false), 800);
    }

    /**
     * vp 添加Fragment
     */
    private void initViewVp() {
        // 标题
        String[] indicatorTitle;
        if (BaseApplication.ISDEBUG) {
            indicatorTitle = new String[]{"新任务", "待取货"};
        } else {
            indicatorTitle = new String[]{"新任务", "待取货", "配送中"};
        }

        // Five separate instances with no arguments, one per label in mDataList, in tab order.
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new OrderListChildFragment());
        mFragmentList.add(new OrderListChildFragment());
        mFragmentList.add(new OrderListChildFragment());
        mFragmentList.add(new OrderListChildFragment());
        mFragmentList.add(new OrderListChildFragment());


        // The child fragment manager makes the pages belong to this fragment, so they follow its
        // lifecycle rather than the activity's.
        notConflictViewPager.setAdapter(new Myadapter(getChildFragmentManager()));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the five tabs evenly across the width instead of making the strip
        // scroll.
        commonNavigator.setAdjustMode(true); // 设置自适应模式
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            // Time of the last tab click, shared by all tabs built by this adapter.
            long currentTime = 0;

            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                // Each tab inflates item_title_order; tv_title shows the label, and iv_xgx is the
                // per-tab underline that marks selection.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                //自定义布局
                commonPagerTitleView.setContentView(R.layout.item_title_order);
                final TextView tvTitle = commonPagerTitleView.findViewById(R.id.tv_title);
                final TextView view_line = commonPagerTitleView.findViewById(R.id.iv_xgx);
                tvTitle.setText(mDataList.get(i));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected style is bold, color_141414 and a visible line; onDeselected
                        // below reverts to normal weight, color_97989A and an invisible line, so
                        // exactly one tab looks active.
                        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvTitle.setTextColor(getResources().getColor(com.rallafen.mall.common.R.color.color_141414));
                        view_line.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tvTitle.setTextColor(getResources().getColor(R.color.color_97989A));
                        view_line.setVisibility(View.INVISIBLE);

                    }

                    // Swipe progress is ignored, so tab styles switch only when selection changes,
                    // not gradually during a swipe.
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                });
                // Clicking tab i moves the pager to page i, and the pager's page-change events
                // then update the tab styles.
                commonPagerTitleView.setOnClickListener(view -> {
                    notConflictViewPager.setCurrentItem(i);
                    if (notConflictViewPager.getCurrentItem() == i) {
                        if (System.currentTimeMillis() - currentTime < 300) {
                            currentTime = 0;
                        }
                    }
                    // Records this click time in the shared field for the next click.
                    currentTime = System.currentTimeMillis();

                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // 设置下划线模式
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The sliding line is given a transparent colour, so it is not seen; the selection
                // mark comes from each tab's own view_line.
                indicator.setColors(getResources().getColor(com.chinaums.pppay.R.color.transparent));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so swipes between pages update the tab selection.
        ViewPagerHelper.bind(indicator, notConflictViewPager);
        // 切换viewpage 的时候联动指示器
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
        // Opens on the first page, which matches the first label in mDataList.
        notConflictViewPager.setCurrentItem(0);
    }

    /**
     * Returns the same fragment objects created in initViewVp instead of creating new ones per
     * position.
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

}
