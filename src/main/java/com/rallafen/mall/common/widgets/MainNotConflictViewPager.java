/*
 * Declares only constructors, so it behaves exactly as NotConflictViewPager, including
 * setNoScroll.
 */
package com.rallafen.mall.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可关闭左右滑动的 ViewPager
 */
public class MainNotConflictViewPager extends NotConflictViewPager {

    public MainNotConflictViewPager(Context context) {
        super(context);
    }

    /**
     * Needed for inflation from XML.
     */
    public MainNotConflictViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
