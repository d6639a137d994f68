/*
 * Holds the tag data and builds one view per item through getView. notifyDataChanged calls the
 * single registered listener, which TagFlowLayout uses to rebuild all of its tags.
 */
package com.syrizo.fanmiaoshopmall.mvp.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签数据：getView 为每条数据生成标签视图；数据变化后调用 notifyDataChanged 重建标签
 */
public abstract class TagAdapter<T> {
    private List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    /**
     * Only one listener is kept, and each new call replaces the last, so an adapter drives one
     * layout at a time.
     */
    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    /**
     * Replacing the list does not notify the layout, so notifyDataChanged must follow.
     */
    public void setData(List<T> datas) {
        mTagDatas = datas;
    }

    /**
     * A null list counts as zero items.
     */
    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    /**
     * This call is not guarded: the list must be non-null and the position must be from 0 to
     * getCount()-1.
     */
    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
