/*
 * Binds a list of strings to rows of item_list_layout and forwards taps and long presses to one
 * optional callback. Rows can only be created after setData, because that call also supplies the
 * Context used for inflating. The caller's list is held as is, not copied.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.odds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.fanmiaoshopmall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The deals list: one title per row; a tap and a long press are handed to the callback with the
 * row's view and position.
 */
public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 and no row is inflated before setData.
     */
    private List<String> mData = new ArrayList<>();
    private Context mContext;
    private OnItemClickCallback mCallback;

    /**
     * Keeps the caller's list itself, so later edits to it only show after another notify call.
     */
    public void setData(List<String> data, Context context) {
        mData = data;
        mContext = context;
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0..size-1.
     */
    public String getItem(int position) {
        return mData.get(position);
    }

    public void setOnItemClickCallback(OnItemClickCallback callback) {
        mCallback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(mData.get(position));
        // The position is read at click time with getLayoutPosition rather than captured at bind,
        // so a row that has moved since binding reports where it now sits.
        holder.itemView.setOnClickListener(v -> {
            if (mCallback != null) mCallback.itemClick(holder.itemView, holder.getLayoutPosition());
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mCallback != null) mCallback.itemLongClick(holder.itemView, holder.getLayoutPosition());
            // Returning true consumes the long press, so no plain click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Both methods receive the row view and its current layout position; getItem turns that
     * position into the title.
     */
    public interface OnItemClickCallback {
        void itemClick(View itemView, int position);

        void itemLongClick(View itemView, int position);
    }
}
