/*
 * Caps a RecyclerView's measured height at maxHeight pixels, so the list grows with its content up
 * to the cap and scrolls inside it beyond that.
 */
package com.syrizo.fanmiaoshopmall.mvp.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 高度不超过 maxHeight 像素的 RecyclerView（0 表示不限），超出部分在列表内滚动
 */
public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * In pixels; 0 or a negative value leaves measuring unchanged.
     */
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // A new cap only takes effect on the next measure pass, which requestLayout schedules.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The cap applies when the parent sets no limit or a larger one. For example, with
        // maxHeight 600, an EXACTLY 900 spec becomes AT_MOST 600, while an AT_MOST 400 spec passes
        // through untouched.
        if (maxHeight > 0 && (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(heightSpec) > maxHeight)) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
