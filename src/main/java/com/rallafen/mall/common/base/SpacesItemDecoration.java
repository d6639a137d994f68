/*
 * Gives every RecyclerView item the same gap in pixels on its left, right and bottom; nothing is
 * added above the item.
 */
package com.rallafen.mall.common.base;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 条目间距
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With space 8, two neighbours in a row sit 16 px apart, because each one adds its own
        // side.
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
    }
}
