/*
 * A horizontal counter built in code from three TextViews: minus, count and plus. The count is
 * held in number and clamped at 0 by setNumber, which also updates the text. setReduceClick and
 * setAddClick install the click handlers, which change the count before calling back.
 */
package com.rallafen.mall.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量加减：减号、数量、加号。点击先改显示的数量，再回调（参数为设置时给的 tag）
 */
public class NumAddSubView extends LinearLayout {

    public interface OnNumClickListener {
        void onClick(String tag);
    }

    private final TextView tvReduce;
    private final TextView tvNumber;
    private final TextView tvAdd;
    private int number = 0;

    public NumAddSubView(Context context) {
        this(context, null);
    }

    public NumAddSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvReduce = createText("-");
        tvNumber = createText("0");
        tvAdd = createText("+");
        addView(tvReduce);
        addView(tvNumber);
        addView(tvAdd);
    }

    public void setNumber(int number) {
        // Negative input shows 0: setNumber(-2) stores 0.
        this.number = Math.max(number, 0);
        tvNumber.setText(String.valueOf(this.number));
    }

    public int getNumber() {
        return number;
    }

    public void setReduceClick(String tag, OnNumClickListener listener) {
        tvReduce.setOnClickListener(v -> {
            // At 0 the minus click does nothing, and the listener is not called.
            if (number > 0) {
                setNumber(number - 1);
                // The listener is called without a null check, so it must be non-null. It receives
                // the tag and can read the new count from getNumber.
                listener.onClick(tag);
            }
        });
    }

    public void setAddClick(String tag, OnNumClickListener listener) {
        tvAdd.setOnClickListener(v -> {
            setNumber(number + 1);
            listener.onClick(tag);
        });
    }

    private TextView createText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Each part is at least 24 dp wide and high, truncated to whole pixels.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        textView.setMinWidth(size);
        textView.setMinHeight(size);
        return textView;
    }
}
