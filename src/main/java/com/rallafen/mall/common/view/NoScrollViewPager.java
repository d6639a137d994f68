/*
 * A ViewPager that ignores swipes and switches pages without animation.
 */
package com.rallafen.mall.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不能滑动、切换无动画的 ViewPager（首页底部 tab）
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Because both touch methods return false, the pager never takes a drag, and touches go to
        // the children of its pages.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // The two-argument setCurrentItem is not overridden and can still animate.
        super.setCurrentItem(item, false);
    }
}
