// Stand-in for StateLayout (com.drake.statelayout.StateLayout): it is published only on JitPack,
// which no registry here serves. Written from the app's calls; the empty view is built in code.
package com.drake.statelayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Shows either its content or, after {@link #showEmpty()}, an empty-state text in its place. */
public class StateLayout extends FrameLayout {
    private TextView emptyView;

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = new TextView(getContext());
            emptyView.setText("暂无数据");
            emptyView.setTextColor(Color.GRAY);
            emptyView.setGravity(Gravity.CENTER);
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        showOnly(emptyView);
    }

    public void showContent() {
        showOnly(null);
    }

    private void showOnly(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean visible = shown == null ? child != emptyView : child == shown;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
