/*
 * A MagicIndicator tab title that changes color, size and boldness only in onSelected and
 * onDeselected. onLeave and onEnter do nothing, so the changes jump instead of following the swipe
 * fraction.
 */
package com.rallafen.mall.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * MagicIndicator 标题：选中时用选中色、字号变大并加粗，未选中时恢复
 */
public class SelectBigPagerTitleView extends AppCompatTextView implements IPagerTitleView {

    private static final float NORMAL_SIZE = 14;
    private static final float SELECTED_SIZE = 16;

    /**
     * Both colors default to 0, which is transparent, so setNormalColor and setSelectedColor must
     * be called before the indicator selects a tab.
     */
    private int normalColor;
    private int selectedColor;

    public SelectBigPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 10 dp of side padding, truncated to whole pixels.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setTextSize(TypedValue.COMPLEX_UNIT_SP, NORMAL_SIZE);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // The color is applied at once, so the title shows before the first selection callback.
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        // The size is in sp, so it also scales with the user's font setting.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, SELECTED_SIZE);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, NORMAL_SIZE);
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
