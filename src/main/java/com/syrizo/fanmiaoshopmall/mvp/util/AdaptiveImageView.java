/*
 * Sizes an image view so its width comes from the parent's width spec and its height follows the
 * drawable's own aspect ratio. When there is no drawable, or the drawable reports no positive
 * size, it measures like a normal ImageView.
 */
package com.syrizo.fanmiaoshopmall.mvp.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 宽度由布局决定、高度按图片宽高比自适应的 ImageView（瀑布流图片）
 */
public class AdaptiveImageView extends AppCompatImageView {

    public AdaptiveImageView(Context context) {
        super(context);
    }

    public AdaptiveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdaptiveImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // A missing drawable, or one with no intrinsic size, gives no ratio and would divide by
        // zero, so the default measure is used instead.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored and integer math truncates: a 1080-wide view showing an
        // 800×600 image gets 1080*600/800 = 810 px.
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        setMeasuredDimension(width, height);
    }
}
