/*
 * Hosts three tabs in a ViewPager with a MagicIndicator title bar: the user's follow list, fans
 * list and a SellFragment. initData reads the user id from the starting intent and builds the
 * pages, and every fragment gets the id under "userid". initView sets a white status bar and the
 * title. Clicking a tab title selects its page, and selection restyles the titles. The pager's
 * scroll and selection events are forwarded to the indicator.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.person;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.Utils;
import com.rallafen.mall.common.widgets.NotConflictViewPager;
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

public class FollowAndLikeActivity extends BaseActivity {
    @ViewInject(R.id.indicator_main)
    private MagicIndicator indicator;
    @ViewInject(R.id.vp_main)
    private NotConflictViewPager notConflictViewPager;
    /**
     * Fragments in tab order. Index i here must match title i in mDataList.
     */
    private List<Fragment> mFragmentList;
    /**
     * Tab titles. The navigator counts tabs from this list and the pager counts pages from
     * mFragmentList, so both must keep three entries.
     */
    private final List<String> mDataList = Arrays.asList("关注", "粉丝", "推荐");
    String userid = "";

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The user id arrives as a Serializable intent extra and is cast to String.
        userid = (String) IntentUtil.get().getSerializableExtra(this);
        initViewVp();
    }

    @Override
    protected void initView() {
        super.initView();
        Utils.setStatusWhite(true, this);
        setTitle3("关注与粉丝", R.mipmap.ic_back, "", this);
    }


    private void initViewVp() {
        // 初始化数据
        mFragmentList = new ArrayList<Fragment>();
        // One Bundle instance is given to all three fragments, so they all read the same user id.
        Bundle bundle = new Bundle();
        bundle.putString("userid", userid);
        FollowFragment followFragment = new FollowFragment();
        followFragment.setArguments(bundle);
        FansFragment fansFragment = new FansFragment();
        fansFragment.setArguments(bundle);
        // Third tab, shown under the third title.
        SellFragment chooseSeatFragment = new SellFragment();
        chooseSeatFragment.setArguments(bundle);
        mFragmentList.add(followFragment);
        mFragmentList.add(fansFragment);
        mFragmentList.add(chooseSeatFragment);
        // 1.显示数据给Viewpager
        notConflictViewPager.setAdapter(new Myadapter(getSupportFragmentManager()));
        //2.创建指示器的导航
        CommonNavigator navigator = new CommonNavigator(mContext);
        //adapter要设置给navigator
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            // Time in milliseconds of the last title click. A second click on the already selected
            // tab within 300 ms sets it to 0 before it is overwritten with the current time.
            long currentTime = 0;

            @Override
            public int getCount() {
                // Returns the number of titles, 3 here.
                return mDataList == null ? 0 : mDataList.size();
            }

            //创建标题
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView clipPagerTitleView = new CommonPagerTitleView(mContext);
                // The title layout holds the text and an underline view that marks the selected
                // tab.
                clipPagerTitleView.setContentView(R.layout.item_search_title);
                TextView tvTitle = clipPagerTitleView.findViewById(R.id.tv_title);
                TextView view_line = clipPagerTitleView.findViewById(R.id.iv_xgx);
                tvTitle.setText(mDataList.get(index));
                clipPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected title: bold, dark text and a visible underline. onDeselected
                        // reverses all three.
                        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
                        view_line.setVisibility(View.VISIBLE);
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
                clipPagerTitleView.setOnClickListener((v) -> {
                    // Switches to the tapped tab's page; the check below then sees the new current
                    // item.
                    notConflictViewPager.setCurrentItem(index);
                    if (notConflictViewPager.getCurrentItem() == index) {
                        if (System.currentTimeMillis() - currentTime < 300) {
                            currentTime = 0;
                        }

                    }
                    currentTime = System.currentTimeMillis();
                });
                return clipPagerTitleView;
            }

            //创建指示器
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // A transparent color hides the built-in line indicator, so only the title
                // layout's underline marks the selection.
                indicator.setColors(getResources().getColor(com.chinaums.pppay.R.color.transparent));
                return indicator;
            }
        });
        indicator.setNavigator(navigator);
        // 3.将ViewPager和指示器绑定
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
        // Opens on the first tab, the follow list.
        notConflictViewPager.setCurrentItem(0);
    }


    /**
     * Serves the prebuilt fragments by index; the count comes from mFragmentList.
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

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A click on the title bar's left view closes the screen.
        if (v.getId() == R.id.iv_left) {
            finish();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_follow_and_like;
    }
}
