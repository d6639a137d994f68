// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.BaseQuickAdapter):
// 2.x is published only on JitPack, which no registry here serves, and the served 3.x/4.x differ
// (no mContext, load more in a module, setGone reversed). Written from the app's calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list: each row inflates one layout and is filled by
 * {@link #convert}. It adds a load-more footer (loading / tap to retry / no more data) while a
 * load-more listener is set and the list is not empty, and an empty view while the list is empty.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int LOADING_VIEW = 0x00000222;
    public static final int EMPTY_VIEW = 0x00000555;

    private static final int STATUS_DEFAULT = 1;
    private static final int STATUS_LOADING = 2;
    private static final int STATUS_FAIL = 3;
    private static final int STATUS_END = 4;

    protected Context mContext;
    private final int layoutResId;
    private List<T> data;
    private RecyclerView recyclerView;
    private int emptyLayoutResId;
    private OnItemClickListener onItemClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    private boolean loading;
    private boolean autoLoadMore = true;
    private int loadMoreStatus = STATUS_DEFAULT;

    /** Asked for the next page when the footer comes into view (or is tapped). */
    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    // ---- data ----

    @NonNull
    public List<T> getData() {
        return data;
    }

    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public int getItemPosition(T item) {
        return item != null && !data.isEmpty() ? data.indexOf(item) : -1;
    }

    /** Shows {@code data} (the list itself is kept) and re-opens load more. */
    public void setNewData(@Nullable List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        if (loadMoreListener != null) {
            loadMoreEnable = true;
            loading = false;
            loadMoreStatus = STATUS_DEFAULT;
        }
        notifyDataSetChanged();
    }

    public void setNewInstance(@Nullable List<T> list) {
        setNewData(list);
    }

    // ---- listeners, empty view ----

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** The layout shown in place of the rows while the list is empty. */
    public void setEmptyView(@LayoutRes int layoutResId) {
        emptyLayoutResId = layoutResId;
        notifyDataSetChanged();
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
        loadMoreEnable = true;
        loading = false;
        loadMoreStatus = STATUS_DEFAULT;
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        setOnLoadMoreListener(listener);
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
    }

    /** false: the footer waits for a tap instead of asking as soon as it is shown. */
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /** The page just asked for has arrived; the next one may be asked for. */
    public void loadMoreComplete() {
        setLoadMoreStatus(STATUS_DEFAULT);
    }

    /** There is nothing more to load: the footer says so and asks no more. */
    public void loadMoreEnd() {
        setLoadMoreStatus(STATUS_END);
    }

    /** The page failed: the footer offers a retry by tap. */
    public void loadMoreFail() {
        setLoadMoreStatus(STATUS_FAIL);
    }

    /** Turns load more off while all rows fit on screen, so a short first page asks for no more. */
    public void disableLoadMoreIfNotFullPage() {
        if (recyclerView == null) {
            return;
        }
        setLoadMoreEnable(false);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager == null) {
            return;
        }
        recyclerView.post(() -> {
            int last = -1;
            if (manager instanceof LinearLayoutManager) {
                last = ((LinearLayoutManager) manager).findLastCompletelyVisibleItemPosition();
            } else if (manager instanceof StaggeredGridLayoutManager) {
                for (int position : ((StaggeredGridLayoutManager) manager).findLastCompletelyVisibleItemPositions(null)) {
                    last = Math.max(last, position);
                }
            }
            if (last + 1 != getItemCount()) {
                setLoadMoreEnable(true);
            }
        });
    }

    private void setLoadMoreEnable(boolean enable) {
        int oldCount = getLoadMoreViewCount();
        loadMoreEnable = enable;
        int newCount = getLoadMoreViewCount();
        if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(data.size());
        } else if (oldCount == 0 && newCount == 1) {
            loadMoreStatus = STATUS_DEFAULT;
            notifyItemInserted(data.size());
        }
    }

    private void setLoadMoreStatus(int status) {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loading = false;
        loadMoreStatus = status;
        notifyItemChanged(data.size());
    }

    private int getLoadMoreViewCount() {
        return loadMoreListener != null && loadMoreEnable && !data.isEmpty() ? 1 : 0;
    }

    private boolean isEmptyShown() {
        return emptyLayoutResId != 0 && data.isEmpty();
    }

    private void requestLoadMore() {
        loadMoreStatus = STATUS_LOADING;
        if (loading) {
            return;
        }
        loading = true;
        if (recyclerView != null) {
            recyclerView.post(loadMoreListener::onLoadMoreRequested);
        } else {
            loadMoreListener.onLoadMoreRequested();
        }
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        // Only the rows, the load-more footer and the empty view are counted. The library's 2.x
        // adapter also counts the header and footer views added through addHeaderView and
        // addFooterView, which this stub does not offer.
        return isEmptyShown() ? 1 : data.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyShown()) {
            return EMPTY_VIEW;
        }
        return position < data.size() ? getDataItemViewType(position) : LOADING_VIEW;
    }

    int getDataItemViewType(int position) {
        return 0;
    }

    int getDataLayoutId(int viewType) {
        return layoutResId;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == EMPTY_VIEW) {
            return createHolder(LayoutInflater.from(mContext).inflate(emptyLayoutResId, parent, false));
        }
        if (viewType == LOADING_VIEW) {
            return createLoadMoreHolder();
        }
        View view = LayoutInflater.from(mContext).inflate(getDataLayoutId(viewType), parent, false);
        K holder = createHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getLayoutPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    private K createLoadMoreHolder() {
        // The footer is a bare TextView showing loadMoreText, so in the default state it reads as
        // a tap prompt. The library's SimpleLoadMoreView inflates a layout with a progress bar and
        // shows none of its parts in the default state.
        TextView footer = new TextView(mContext);
        float density = mContext.getResources().getDisplayMetrics().density;
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));
        footer.setGravity(Gravity.CENTER);
        footer.setTextColor(Color.GRAY);
        footer.setTextSize(13);
        footer.setOnClickListener(v -> {
            if (loadMoreStatus == STATUS_FAIL || (loadMoreStatus == STATUS_DEFAULT && !autoLoadMore)) {
                requestLoadMore();
                notifyItemChanged(data.size());
            }
        });
        return createHolder(footer);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        switch (holder.getItemViewType()) {
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                if (loadMoreStatus == STATUS_DEFAULT && autoLoadMore) {
                    requestLoadMore();
                }
                ((TextView) holder.itemView).setText(loadMoreText());
                break;
            default:
                convert(holder, getItem(position));
        }
    }

    private String loadMoreText() {
        switch (loadMoreStatus) {
            case STATUS_LOADING:
                return "正在加载...";
            case STATUS_FAIL:
                return "加载失败，请点我重试";
            case STATUS_END:
                return "没有更多数据";
            default:
                return "点击加载更多";
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup rowLookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    return type == EMPTY_VIEW || type == LOADING_VIEW ? grid.getSpanCount() : rowLookup.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if ((type == EMPTY_VIEW || type == LOADING_VIEW) && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        Class<?> holderClass = holderClass();
        if (holderClass == null || holderClass == BaseViewHolder.class) {
            return (K) new BaseViewHolder(view);
        }
        try {
            // Only a constructor taking a single View is tried, and any failure throws. The
            // library's 2.x adapter also builds holders declared as non-static inner classes
            // through their outer-instance constructor, and falls back to a plain BaseViewHolder
            // when reflection fails.
            Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (K) constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + holderClass.getName(), e);
        }
    }

    /** The holder class named as K by the app's adapter subclass. */
    private Class<?> holderClass() {
        for (Class<?> type = getClass(); type != null && type != BaseQuickAdapter.class; type = type.getSuperclass()) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (argument instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        return null;
    }
}
