// Stand-in for SideBarLayout (com.lzj.sidebar.SideBarLayout): it is published only on JitPack,
// which no registry here serves. Written from the app's calls; it takes no XML attributes.
package com.lzj.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A vertical index bar of the letters A to Z and #. Touching or dragging over it reports the
 * letter under the finger; the list can in turn mark the letter of its first visible row.
 */
public class SideBarLayout extends FrameLayout {
    private static final String[] WORDS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int normalColor = Color.parseColor("#666666");
    private final int selectedColor = Color.parseColor("#0FD06A");
    private OnSideBarLayoutListener listener;
    private int selectedIndex = -1;

    public interface OnSideBarLayoutListener {
        void onSideBarScrollUpdateItem(String word);
    }

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        this.listener = listener;
    }

    /** Marks {@code word} as the current letter, as the list scrolls. */
    public void onItemScrollUpdateSideBarText(String word) {
        for (int i = 0; i < WORDS.length; i++) {
            if (WORDS[i].equals(word) && i != selectedIndex) {
                selectedIndex = i;
                invalidate();
                return;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) WORDS.length;
            int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
            index = Math.max(0, Math.min(index, WORDS.length - 1));
            if (index != selectedIndex) {
                selectedIndex = index;
                invalidate();
                if (listener != null) {
                    listener.onSideBarScrollUpdateItem(WORDS[index]);
                }
            }
            return true;
        }
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) WORDS.length;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < WORDS.length; i++) {
            paint.setColor(i == selectedIndex ? selectedColor : normalColor);
            paint.setFakeBoldText(i == selectedIndex);
            float centerY = getPaddingTop() + itemHeight * (i + 0.5f);
            canvas.drawText(WORDS[i], getWidth() / 2f, centerY - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }
}
