/*
 * Wraps child views into rows and places each row according to the tag_gravity setting. onMeasure
 * measures the children, splits them into lines with computeLines and adds up the size of the
 * lines that are shown. onLayout runs computeLines again at the final width and places the
 * children line by line. The three lists hold one entry per line at the same index and are rebuilt
 * on every pass. When the limit is on, the children in lines beyond it are given zero bounds
 * instead of being removed.
 */
package com.syrizo.fanmiaoshopmall.mvp.widget.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.syrizo.fanmiaoshopmall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局：子视图从左到右排，一行放不下就换行；tag_gravity 决定每行靠左(-1)、居中(0)或靠右(1)。
 * With is_limit set, only the first limit_line_count lines are shown; isOverFlow() tells whether
 * more lines exist.
 */
public class FlowLayout extends ViewGroup {
    /**
     * These match the integer values of tag_gravity, and onLayout treats any other value like
     * LEFT.
     */
    private static final int LEFT = -1;
    private static final int CENTER = 0;
    private static final int RIGHT = 1;

    private final int mGravity;
    /**
     * isLimit can be changed later through setLimit, while limitLineCount is fixed from XML, with
     * 3 as the default.
     */
    private boolean isLimit;
    private final int limitLineCount;
    /**
     * This is only valid after a measure or layout pass, because computeLines rewrites it on each
     * pass.
     */
    private boolean isOverFlow;
    /**
     * These lists run in parallel: index i of mAllViews, mLineWidth and mLineHeight all describe
     * the same line.
     */
    private final List<List<View>> mAllViews = new ArrayList<>();
    private final List<Integer> mLineHeight = new ArrayList<>();
    private final List<Integer> mLineWidth = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        mGravity = ta.getInt(R.styleable.TagFlowLayout_tag_gravity, LEFT);
        isLimit = ta.getBoolean(R.styleable.TagFlowLayout_is_limit, false);
        limitLineCount = ta.getInt(R.styleable.TagFlowLayout_limit_line_count, 3);
        ta.recycle();
    }

    public boolean isOverFlow() {
        return isOverFlow;
    }

    public boolean isLimit() {
        return isLimit;
    }

    /**
     * Calling requestLayout only when the value changes avoids an extra measure and layout pass,
     * which is what applies the new line count.
     */
    public void setLimit(boolean limit) {
        if (isLimit != limit) {
            isLimit = limit;
            requestLayout();
        }
    }

    /**
     * Splits the visible children into lines that fit lineWidthMax; fills mAllViews, mLineWidth
     * and mLineHeight and sets isOverFlow.
     */
    private void computeLines(int lineWidthMax) {
        mAllViews.clear();
        mLineHeight.clear();
        mLineWidth.clear();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The isEmpty check puts a child wider than the whole line onto a line of its own
            // instead of creating an empty line first. With a maximum of 300 and children of 120,
            // 120 and 100, the third child would make 340, so it starts a new line and the line
            // widths become [240, 100].
            if (lineWidth + childWidth > lineWidthMax && !line.isEmpty()) {
                mAllViews.add(line);
                mLineWidth.add(lineWidth);
                mLineHeight.add(lineHeight);
                line = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
            }
            line.add(child);
            lineWidth += childWidth;
            // A line's height is the tallest child in it, margins included.
            lineHeight = Math.max(lineHeight, childHeight);
        }
        if (!line.isEmpty()) {
            mAllViews.add(line);
            mLineWidth.add(lineWidth);
            mLineHeight.add(lineHeight);
        }
        // This is worked out whether or not the limit is on, so a caller can learn if turning the
        // limit on would hide lines. For example, 5 lines with a count of 3 gives true.
        isOverFlow = mAllViews.size() > limitLineCount;
    }

    private int shownLines() {
        return isLimit ? Math.min(limitLineCount, mAllViews.size()) : mAllViews.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        // Children are measured before lines are computed, because computeLines reads their
        // measured sizes.
        measureChildrenWithMarginsAll(widthMeasureSpec, heightMeasureSpec);
        // With UNSPECIFIED width there is no maximum, so every child goes onto one line.
        int lineWidthMax = modeWidth == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : sizeWidth - getPaddingLeft() - getPaddingRight();
        computeLines(lineWidthMax);
        int width = 0;
        int height = 0;
        // Only the lines that are shown count: the width is the widest of them and the height is
        // their sum.
        for (int i = 0; i < shownLines(); i++) {
            width = Math.max(width, mLineWidth.get(i));
            height += mLineHeight.get(i);
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // An EXACTLY spec keeps its own size, and any other mode uses the content size plus
        // padding.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width,
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height);
    }

    private void measureChildrenWithMarginsAll(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getWidth();
        // Lines are worked out again from the laid-out width so that the line breaks and offsets
        // match the final size.
        computeLines(width - getPaddingLeft() - getPaddingRight());
        int top = getPaddingTop();
        int shown = shownLines();
        for (int i = 0; i < mAllViews.size(); i++) {
            List<View> line = mAllViews.get(i);
            if (i >= shown) {
                for (View child : line) {
                    // Children in hidden lines get zero-size bounds, so they take up no area.
                    child.layout(0, 0, 0, 0);
                }
                continue;
            }
            int left;
            switch (mGravity) {
                case CENTER:
                    // Centring uses the full width without padding. A 240 px line in a 400 px view
                    // starts at 80.
                    left = (width - mLineWidth.get(i)) / 2;
                    break;
                case RIGHT:
                    // With a width of 400, right padding of 10 and a 240 px line, the line starts
                    // at 150.
                    left = width - getPaddingRight() - mLineWidth.get(i);
                    break;
                default:
                    left = getPaddingLeft();
                    break;
            }
            for (View child : line) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                child.layout(lc, tc, lc + child.getMeasuredWidth(), tc + child.getMeasuredHeight());
                // The step uses the same margin box as computeLines, so the row fills exactly
                // mLineWidth.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // The next line starts below the tallest child of this line.
            top += mLineHeight.get(i);
        }
    }

    /**
     * These four overrides make sure every child has MarginLayoutParams, so the casts in
     * computeLines and onLayout hold.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
