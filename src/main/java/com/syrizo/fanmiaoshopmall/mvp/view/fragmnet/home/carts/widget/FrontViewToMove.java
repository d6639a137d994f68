/*
 * Attaches itself as the front view's touch listener and tracks one gesture at a time. A
 * horizontal drag past the touch slop becomes a swipe that moves the view between 0 and -maxDx,
 * and generateRevealAnimate finishes the move on release. A tap without a swipe closes an open row
 * or otherwise clicks the view.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.carts.widget;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * 购物车条目左滑：前景视图最多左移 maxDx 像素，露出后面的收藏、删除按钮。
 * Released past half of maxDx it stays open, otherwise it slides back.
 */
public class FrontViewToMove {
    private final View frontView;
    private final ListView listView;
    private final int maxDx;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startTranslationX;
    private boolean swiping;

    public FrontViewToMove(View frontView, ListView listView, int maxDx) {
        this.frontView = frontView;
        this.listView = listView;
        this.maxDx = maxDx;
        this.touchSlop = ViewConfiguration.get(frontView.getContext()).getScaledTouchSlop();
        frontView.setOnTouchListener(this::onTouch);
    }

    private boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // Saving the starting translation lets a drag on an already open row continue from
                // -maxDx.
                startTranslationX = view.getTranslationX();
                swiping = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                // Only a move wider than the touch slop and more horizontal than vertical starts a
                // swipe, leaving vertical scrolls to the list.
                if (!swiping && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getRawY() - downY)) {
                    swiping = true;
                    // Stops the ListView from taking the gesture as a scroll while swiping;
                    // released on up or cancel.
                    listView.requestDisallowInterceptTouchEvent(true);
                }
                if (swiping) {
                    // Clamped to the range -maxDx to 0: with maxDx 200, a row open at -200 dragged
                    // 50 px right moves to -150.
                    view.setTranslationX(Math.max(-maxDx, Math.min(0, startTranslationX + dx)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listView.requestDisallowInterceptTouchEvent(false);
                if (swiping) {
                    // With maxDx 200, a release at -120 opens fully to -200 and one at -80 closes
                    // to 0.
                    generateRevealAnimate(view, view.getTranslationX() < -maxDx / 2f ? -maxDx : 0);
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap on an open row closes it instead of clicking; a cancel without swiping
                    // changes nothing.
                    if (view.getTranslationX() != 0) {
                        generateRevealAnimate(view, 0);
                    } else {
                        view.performClick();
                    }
                }
                swiping = false;
                return true;
            default:
                return false;
        }
    }

    /**
     * 把视图平移到 translationX（0 为关闭，-maxDx 为完全打开）
     */
    public void generateRevealAnimate(View view, float translationX) {
        // Animates over 200 ms from wherever the view is now, so a release mid-drag continues
        // without a jump.
        ObjectAnimator.ofFloat(view, "translationX", view.getTranslationX(), translationX)
                .setDuration(200)
                .start();
    }
}
