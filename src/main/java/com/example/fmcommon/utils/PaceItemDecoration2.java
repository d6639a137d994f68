package com.example.fmcommon.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 条目四周留出间距，单位 dp
 */
public class PaceItemDecoration2 extends RecyclerView.ItemDecoration {

    private final int space;

    public PaceItemDecoration2(Context context, int spaceDp) {
        // Each item gets half the requested gap on every side, so two neighbours together are
        // spaced by the full dp value while outer edges get half; 10 dp at density 3 gives
        // (int)(10 * 3 / 2 + 0.5) = 15 px per side, 30 px between items.
        this.space = (int) (spaceDp * context.getResources().getDisplayMetrics().density / 2 + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
