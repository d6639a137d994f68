/*
 * Tag flow layout that fills itself from a TagAdapter. setAdapter registers the layout as the
 * adapter's change listener, and changeAdapter rebuilds every tag view whenever the data is set or
 * changes. Each tag's click handler passes the view, the item's position and this layout on to the
 * current OnTagClickListener.
 */
package com.syrizo.fanmiaoshopmall.mvp.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 由 TagAdapter 填充的流式标签，点击标签回调 OnTagClickListener
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter<?> mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnTagClickListener {
        void onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    /**
     * The adapter must not be null, because the next line calls it. Setting a new adapter takes
     * that adapter's listener slot away from any layout that used it before.
     */
    public void setAdapter(TagAdapter<?> adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void changeAdapter() {
        // Old views are thrown away and getView runs for every item on each change, so no tag view
        // is reused.
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            // The position captured here stays correct because any change to the data rebuilds the
            // whole set of views.
            final int position = i;
            tagView.setOnClickListener(v -> {
                // The listener is read when the tag is clicked, so setOnTagClickListener can be
                // called before or after setAdapter.
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
            addView(tagView);
        }
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }
}
