/*
 * Callback for a long press on a RecyclerView item, giving its holder, position and view.
 */
package com.syrizo.fanmiaoshopmall.mvp.widget.img;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}
