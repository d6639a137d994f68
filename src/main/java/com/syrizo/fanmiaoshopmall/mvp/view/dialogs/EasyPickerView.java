/*
 * Draws a column of strings around curIndex, sizing and fading each by its distance from the
 * vertical centre. onTouchEvent adds each move to offsetY, and settle turns whole rows of that
 * offset into index steps so the column keeps following the finger. On release the leftover offset
 * is dropped. onDraw reads curIndex and offsetY, so both must be updated before invalidate.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.syrizo.fanmiaoshopmall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker: the texts stand in a column, the current one in the middle at full size and
 * opacity, its neighbours smaller and fainter; dragging moves the column and it settles on the
 * nearest text. Recycle mode wraps around the ends.
 */
public class EasyPickerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> dataList = new ArrayList<>();
    private final int textSize;
    private final int textColor;
    private final int textPadding;
    private final float textMaxScale;
    private final float textMinAlpha;
    private final boolean isRecycleMode;
    private final int maxShowNum;
    private int curIndex;
    /**
     * Drag distance in pixels not yet turned into whole rows; positive when the column has moved
     * down.
     */
    private float offsetY;
    private float downY;

    public EasyPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EasyPickerView);
        textSize = a.getDimensionPixelSize(R.styleable.EasyPickerView_epvTextSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        textColor = a.getColor(R.styleable.EasyPickerView_epvTextColor, 0xFF333333);
        // Defaults to the text size, so each row is twice the text height unless this attribute is
        // set.
        textPadding = a.getDimensionPixelSize(R.styleable.EasyPickerView_epvTextPadding, textSize);
        textMaxScale = a.getFloat(R.styleable.EasyPickerView_epvTextMaxScale, 1.5f);
        textMinAlpha = a.getFloat(R.styleable.EasyPickerView_epvTextMinAlpha, 0.4f);
        isRecycleMode = a.getBoolean(R.styleable.EasyPickerView_epvRecycleMode, false);
        maxShowNum = a.getInteger(R.styleable.EasyPickerView_epvMaxShowNum, 3);
        a.recycle();
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDataList(List<String> list) {
        dataList.clear();
        dataList.addAll(list);
        // Resets both the index and the drag offset, so the first text sits in the centre.
        curIndex = 0;
        offsetY = 0;
        requestLayout();
        invalidate();
    }

    public int getCurIndex() {
        return curIndex;
    }

    private int itemHeight() {
        return textSize + textPadding;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example a 48 px text with 48 px padding and three rows asks for 288 px plus vertical
        // padding, within what the spec allows.
        int height = resolveSize(itemHeight() * maxShowNum + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dataList.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        // One row more than half on each side, so rows sliding in during a drag are already drawn:
        // with three shown, i runs from -2 to 2.
        int half = maxShowNum / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = curIndex + i;
            if (isRecycleMode) {
                // Wraps negative and overflowing indices: with five texts, -1 becomes 4 and 6
                // becomes 1.
                index = ((index % dataList.size()) + dataList.size()) % dataList.size();
            } else if (index < 0 || index >= dataList.size()) {
                continue;
            }
            float y = centerY + i * itemHeight() + offsetY;
            // 0 at the centre and 1 at half rows away or more. With 96 px rows and half 2, a text
            // one row away gets 0.5, so with the defaults it is drawn at 1.25 times the size and
            // 0.7 of full opacity.
            float ratio = Math.min(1f, Math.abs(y - centerY) / (itemHeight() * half));
            paint.setTextSize(textSize * (textMaxScale - (textMaxScale - 1f) * ratio));
            // setAlpha replaces the alpha of textColor, so that colour's own alpha has no effect.
            paint.setAlpha((int) (255 * (1f - (1f - textMinAlpha) * ratio)));
            // Shifting the baseline by half of descent plus ascent centres the glyphs on y.
            canvas.drawText(dataList.get(index), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetY += event.getY() - downY;
                // downY moves with each event, so offsetY grows by the step since the last move,
                // not since the press.
                downY = event.getY();
                settle(false);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle(true);
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Moves curIndex by whole rows that the drag passed; at the end of a drag the rest is dropped.
     */
    private void settle(boolean end) {
        // The minus sign is there because dragging down brings earlier texts to the centre.
        // offsetY 60 with 96 px rows gives -1, so curIndex drops by one and offsetY becomes -36,
        // leaving that text where it was drawn.
        int rows = Math.round(-offsetY / itemHeight());
        int target = curIndex + rows;
        if (isRecycleMode && !dataList.isEmpty()) {
            target = ((target % dataList.size()) + dataList.size()) % dataList.size();
        } else {
            // Without wrap the index is held inside the list; an empty list yields 0.
            target = Math.max(0, Math.min(dataList.size() - 1, target));
        }
        if (rows != 0) {
            offsetY += rows * itemHeight();
            curIndex = target;
        }
        if (end) {
            // The leftover part of a row is discarded without animation, so the current text jumps
            // to the centre.
            offsetY = 0;
        }
    }
}
