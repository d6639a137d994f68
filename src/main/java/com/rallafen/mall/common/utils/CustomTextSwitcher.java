/*
 * Cycles a TextSwitcher through an array of strings on the main thread. bindData replaces the
 * array and resets the position; startSwitch shows the first entry and schedules switchTask, which
 * advances and reposts itself every interval milliseconds. Callbacks are removed on restart and on
 * detach, so at most one task is pending.
 */
package com.rallafen.mall.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextSwitcher;
import android.widget.TextView;

/**
 * 文字轮播：bindData 给出文字，startSwitch 按间隔依次切换
 */
public class CustomTextSwitcher extends TextSwitcher {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String[] data = new String[0];
    private int index = 0;
    private long interval;

    private final Runnable switchTask = new Runnable() {
        @Override
        public void run() {
            if (data.length > 0) {
                // The modulo wraps the index: with three entries it runs 1, 2, 0, 1.
                index = (index + 1) % data.length;
                setText(data[index]);
            }
            // The task reposts even when data is empty, so the cycle goes on if bindData later
            // supplies entries.
            handler.postDelayed(this, interval);
        }
    };

    public CustomTextSwitcher(Context context) {
        this(context, null);
    }

    public CustomTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The factory builds both child views as single lines ellipsized at the end, so long
        // entries never wrap.
        setFactory(() -> {
            TextView textView = new TextView(getContext());
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            return textView;
        });
    }

    public CustomTextSwitcher setInAnimation(int animationResId) {
        setInAnimation(getContext(), animationResId);
        return this;
    }

    public CustomTextSwitcher setOutAnimation(int animationResId) {
        setOutAnimation(getContext(), animationResId);
        return this;
    }

    public CustomTextSwitcher bindData(String[] data) {
        this.data = data;
        this.index = 0;
        return this;
    }

    public void startSwitch(long interval) {
        this.interval = interval;
        // Removing first stops a second loop from starting when startSwitch is called twice.
        handler.removeCallbacks(switchTask);
        if (data.length == 0) {
            return;
        }
        // setCurrentText shows the first entry without animation; a single entry is shown but
        // never scheduled.
        setCurrentText(data[0]);
        if (data.length > 1) {
            handler.postDelayed(switchTask, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(switchTask);
        super.onDetachedFromWindow();
    }
}
