/*
 * Adapts a list to RecyclerView. onCreateViewHolder records the parent and its context and then
 * asks the subclass for a holder. onBindViewHolder hands the subclass each item along with its
 * position.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.videopage.jzvideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a list: subclasses make their holder in onCreateHolder (inflating
 * with getViewByRes) and fill it in onHolder.
 */
public abstract class BaseRecAdapter<T, K extends BaseRecViewHolder> extends RecyclerView.Adapter<K> {
    private final List<T> list;
    public Context context;
    /**
     * Set by onCreateViewHolder, so getViewByRes works only from the first onCreateViewHolder call
     * onward.
     */
    private ViewGroup parent;

    public BaseRecAdapter(List<T> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.parent = parent;
        context = parent.getContext();
        return onCreateHolder();
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        onHolder(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty; the list is kept by reference, so callers change it and then
        // notify the adapter.
        return list == null ? 0 : list.size();
    }

    public View getViewByRes(int res) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params without adding it.
        return LayoutInflater.from(context).inflate(res, parent, false);
    }

    public abstract K onCreateHolder();

    public abstract void onHolder(K holder, T bean, int position);
}
