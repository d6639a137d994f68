/*
 * RecyclerView that notifies one registered listener each time its content really moves.
 * RecyclerView calls onScrolled after each scroll step, and the override passes only calls with a
 * non-zero distance on to the listener.
 */
package com.syrizo.fanmiaoshopmall.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滚动时通知监听者的 RecyclerView（长按蒙层在列表滚动时关闭）
 */
public class ScrollCallbackRecyclerView extends RecyclerView {
    private ScrollCallbackListener mScrollCallbackListener;

    public ScrollCallbackRecyclerView(Context context) {
        super(context);
    }

    public ScrollCallbackRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollCallbackRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is kept: each call replaces the previous one, and null stops the
     * callbacks.
     */
    public void setScrollCallbackListener(ScrollCallbackListener listener) {
        this.mScrollCallbackListener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // RecyclerView also reports a scroll of (0, 0), for example after a layout pass. Skipping
        // those calls means the listener hears only about real movement.
        if (mScrollCallbackListener != null && (dx != 0 || dy != 0)) {
            mScrollCallbackListener.scrollChanged();
        }
    }

    /**
     * The callback carries no distances, only the fact that the list moved.
     */
    public interface ScrollCallbackListener {
        void scrollChanged();
    }
}
