/*
 * A ViewPager whose swipe handling can be switched off through the noScroll flag, which is checked
 * on every touch event.
 */
package com.rallafen.mall.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可关闭左右滑动的 ViewPager（setNoScroll(true) 时只能用 setCurrentItem 切换）
 */
public class NotConflictViewPager extends ViewPager {

    private boolean noScroll = false;

    public NotConflictViewPager(Context context) {
        super(context);
    }

    public NotConflictViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When noScroll is true, super is not called, so drags are neither intercepted nor handled
        // and the children of the pages get the touch; setCurrentItem still changes pages.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
