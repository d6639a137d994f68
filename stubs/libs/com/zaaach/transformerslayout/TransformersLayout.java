// Stand-in for TransformersLayout (com.zaaach.transformerslayout.TransformersLayout): no registry
// here serves com.zaaach:transformerslayout. Written from the app's calls; it takes no XML
// attributes, so it has two rows of five cells per screen width.
package com.zaaach.transformerslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu of cells in two rows, five to a screen width, that scrolls sideways when there are more.
 * A tap on a cell reports its position in {@link #getDataList()}.
 */
public class TransformersLayout<T> extends FrameLayout {
    private static final int ROWS = 2;
    private static final int COLUMNS = 5;
    private final RecyclerView recyclerView;
    private final List<T> dataList = new ArrayList<>();
    private OnTransformersItemClickListener onItemClickListener;

    public interface OnTransformersItemClickListener {
        void onItemClick(int position);
    }

    public TransformersLayout(Context context) {
        this(context, null);
    }

    public TransformersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new GridLayoutManager(context, ROWS, GridLayoutManager.HORIZONTAL, false));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TransformersLayout<T> addOnTransformersItemClickListener(OnTransformersItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    /** Shows {@code data}, each item in a cell made by {@code creator}. */
    public void load(List<T> data, TransformersHolderCreator<T> creator) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        recyclerView.setAdapter(new RecyclerView.Adapter<Holder<T>>() {
            @NonNull
            @Override
            public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
                int width = recyclerView.getWidth() > 0 ? recyclerView.getWidth() : getResources().getDisplayMetrics().widthPixels;
                itemView.getLayoutParams().width = width / COLUMNS;
                Holder<T> holder = creator.createHolder(itemView);
                itemView.setOnClickListener(v -> {
                    int position = holder.getBindingAdapterPosition();
                    if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(position);
                    }
                });
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull Holder<T> holder, int position) {
                holder.onBind(getContext(), dataList, dataList.get(position), position);
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        });
    }

    public List<T> getDataList() {
        return dataList;
    }
}
