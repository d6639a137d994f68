/*
 * Behaves exactly as NestedScrollView, since it declares only the two constructors.
 */
package com.rallafen.mall.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 可监听滚动距离的 NestedScrollView（setOnScrollChangeListener）
 */
public class GradationScrollView extends NestedScrollView {

    public GradationScrollView(Context context) {
        super(context);
    }

    /**
     * The AttributeSet constructor lets layouts inflate it from XML.
     */
    public GradationScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
