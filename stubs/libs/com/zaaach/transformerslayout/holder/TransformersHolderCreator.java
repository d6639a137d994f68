// Stand-in for TransformersLayout (com.zaaach.transformerslayout.holder.TransformersHolderCreator):
// no registry here serves com.zaaach:transformerslayout. Written from the app's calls.
package com.zaaach.transformerslayout.holder;

import android.view.View;

import androidx.annotation.LayoutRes;

/** Names the cell layout of a TransformersLayout and makes the holder for an inflated cell. */
public interface TransformersHolderCreator<T> {
    Holder<T> createHolder(View itemView);

    @LayoutRes
    int getLayoutId();
}
