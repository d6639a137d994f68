// Stand-in for BaseRecyclerViewAdapterHelper (listener.OnItemClickListener): the library is not
// served by any registry here. Written from the app's calls.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
