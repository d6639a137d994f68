/*
 * Adapter for the image-upload grid. The selected media come first, and an add cell follows at
 * position list.size() while fewer than selectMax are selected. Cells are rebound as views are
 * reused, so each branch of onBindViewHolder sets every view property the other branch may have
 * changed. Clicks on a picture, long presses and taps on the add cell go to the listeners.
 * Deleting an item removes it from the list and notifies the RecyclerView from inside the adapter.
 */
package com.syrizo.fanmiaoshopmall.mvp.widget.img;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.databinding.GvFilterImageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片的九宫格：已选的图片，后面跟一个“添加”格（类型 1），选满 selectMax 张后不再显示“添加”格
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * TYPE_CAMERA marks the add cell, and TYPE_PICTURE marks a selected item.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private final LayoutInflater mInflater;
    /**
     * The list is a copy of the initial result, while getData returns this live list. Changes made
     * through getData need a notify call to show up.
     */
    private final ArrayList<LocalMedia> list = new ArrayList<>();
    /**
     * The default is 9. setSelectMax does not notify, so the add cell only appears or disappears
     * on the next rebind.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    public GridImageAdapter(Context context, List<LocalMedia> result) {
        this.mInflater = LayoutInflater.from(context);
        this.list.addAll(result);
    }

    public ArrayList<LocalMedia> getData() {
        return list;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * An index past the end is ignored, and no notify is sent.
     */
    public void remove(int position) {
        if (position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // With 3 items and a maximum of 9 the count is 4, including the add cell. With 9 items it
        // is 9 and there is no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position list.size() only exists when the count includes the add cell.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(GvFilterImageBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GvFilterImageBinding binding = holder.binding;
        if (getItemViewType(position) == TYPE_CAMERA) {
            binding.fiv.setImageResource(R.mipmap.ic_add_image);
            binding.ivDel.setVisibility(View.INVISIBLE);
            binding.tvDuration.setVisibility(View.GONE);
            binding.fiv.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.openPicture();
                }
            });
            // A holder reused from a picture cell would otherwise keep its long-press handler.
            binding.fiv.setOnLongClickListener(null);
            return;
        }
        LocalMedia media = list.get(position);
        binding.ivDel.setVisibility(View.VISIBLE);
        binding.ivDel.setOnClickListener(v -> {
            // The position is read when the button is clicked, because earlier deletions shift the
            // items. The bounds check turns away a stale holder or the add cell.
            int index = holder.getAbsoluteAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                // The cells from index onward are rebound so that their stored positions and the
                // add cell follow the shift.
                notifyItemRangeChanged(index, list.size());
            }
        });
        // Only video items show a duration label. Image items hide it, which also resets a reused
        // holder.
        boolean isVideo = PictureMimeType.isHasVideo(media.getMimeType());
        binding.tvDuration.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        if (isVideo) {
            binding.tvDuration.setText(DateUtils.formatDurationTime(media.getDuration()));
        }
        String path = media.getAvailablePath();
        GlideEngine.createGlideEngine().loadGridImage(holder.itemView.getContext(), path, binding.fiv);
        binding.fiv.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                // The position is again taken at click time, so that it follows any earlier
                // deletions.
                mItemClickListener.onItemClick(v, holder.getAbsoluteAdapterPosition());
            }
        });
        binding.fiv.setOnLongClickListener(v -> {
            if (mItemLongClickListener != null) {
                mItemLongClickListener.onItemLongClick(holder, holder.getAbsoluteAdapterPosition(), v);
            }
            // Returning true consumes the long press, so the click listener does not also fire.
            return true;
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * 点击已选的图片
         */
        void onItemClick(View v, int position);

        /**
         * 点击“添加”格
         */
        void openPicture();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The view binding is kept so that onBindViewHolder reaches the cell's views without
         * looking them up.
         */
        final GvFilterImageBinding binding;

        public ViewHolder(GvFilterImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
