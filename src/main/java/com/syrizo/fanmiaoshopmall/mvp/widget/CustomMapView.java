/*
 * Map view that, once it is given its NestedScrollView, keeps that scroll view from taking over a
 * gesture while the gesture is on the map. dispatchTouchEvent sets the flag on each event before
 * the map handles it. Until setScrollView is called with a non-null view, touches pass through
 * unchanged.
 */
package com.syrizo.fanmiaoshopmall.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.amap.api.maps.MapView;

/**
 * 放在 NestedScrollView 里的地图：手指在地图上时不让外层滚动抢走手势，地图可以拖动缩放
 */
public class CustomMapView extends MapView {
    private NestedScrollView scrollView;

    public CustomMapView(Context context) {
        super(context);
    }

    public CustomMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passing null turns the behaviour off again.
     */
    public void setScrollView(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (scrollView != null) {
            int action = ev.getActionMasked();
            // The flag is true for DOWN and MOVE events, so the scroll view stays out of the
            // gesture. UP and CANCEL clear it, so the scroll view can intercept again for the next
            // gesture that starts off the map.
            scrollView.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }
}
