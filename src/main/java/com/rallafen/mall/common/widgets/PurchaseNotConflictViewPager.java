/*
 * Declares only constructors, so swiping is controlled exactly as in NotConflictViewPager, through
 * setNoScroll.
 */
package com.rallafen.mall.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可关闭左右滑动的 ViewPager
 */
public class PurchaseNotConflictViewPager extends NotConflictViewPager {

    public PurchaseNotConflictViewPager(Context context) {
        super(context);
    }

    /**
     * Used for XML inflation.
     */
    public PurchaseNotConflictViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
