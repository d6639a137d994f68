// Stand-in for TransformersLayout (com.zaaach.transformerslayout.holder.Holder): no registry here
// serves com.zaaach:transformerslayout. Written from the app's calls.
package com.zaaach.transformerslayout.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** One cell of a TransformersLayout: finds its views once, then shows one item at a time. */
public abstract class Holder<T> extends RecyclerView.ViewHolder {
    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void onBind(Context context, List<T> list, T data, int position);
}
