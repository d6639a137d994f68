/*
 * Declares only the two constructors, so it refreshes exactly as SwipeRefreshLayout does.
 */
package com.rallafen.mall.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新容器
 */
public class SwipeRefreshLoadMoreView extends SwipeRefreshLayout {

    public SwipeRefreshLoadMoreView(Context context) {
        super(context);
    }

    /**
     * The AttributeSet form is the one that XML inflation calls.
     */
    public SwipeRefreshLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
