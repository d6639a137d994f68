/*
 * ViewPager calls transformPage for each attached page on every scroll step. The page's distance
 * from the current slot, capped at one page, sets its scale, opacity, sideways pull and depth.
 */
package com.syrizo.fanmiaoshopmall.mvp.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 画廊式翻页：当前页全尺寸在最上，两侧的页缩小、变淡并向当前页收拢叠在它后面
 */
public class StackPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.8f;
    private static final float MIN_ALPHA = 0.6f;
    private final ViewPager viewPager;

    public StackPageTransformer(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void transformPage(View page, float position) {
        // With padding on the pager, position 0 is the page whose left edge sits at the padding.
        float offset = position - (float) viewPager.getPaddingLeft() / Math.max(1, page.getWidth());
        // Capping the distance at 1 means pages two or more widths away look the same as the
        // nearest side pages.
        float distance = Math.min(1f, Math.abs(offset));
        // At a distance of 0.5, scale is 1 - 0.2 * 0.5 = 0.9 and alpha is 1 - 0.4 * 0.5 = 0.8.
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
        // Scaling about the centre leaves a gap of width*(1-scale)/2 on each side, and this shift
        // closes it toward the current page. For offset 1, width 400 and scale 0.8, the page moves
        // -40 px.
        page.setTranslationX(-offset * page.getWidth() * (1f - scale) / 2f);
        // A negative Z makes pages farther from the centre draw behind nearer ones, so the side
        // pages stack under the current page.
        page.setTranslationZ(-distance);
    }
}
