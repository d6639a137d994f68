/*
 * Plain RecyclerView.ViewHolder subclass that BaseRecAdapter's holders such as VideoViewHolder
 * extend.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.videopage.jzvideo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义继承RecyclerView.ViewHolder
 */

public class BaseRecViewHolder extends RecyclerView.ViewHolder {

    public BaseRecViewHolder(View itemView) {
        super(itemView);
    }
}
