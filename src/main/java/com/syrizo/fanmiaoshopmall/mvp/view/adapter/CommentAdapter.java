package com.syrizo.fanmiaoshopmall.mvp.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A list adapter whose users fill each row in setViewData and attach its listeners in setEvent.
 */
public abstract class CommentAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommentAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        int position = helper.getLayoutPosition();
        setViewData(helper, item, position);
        setEvent(helper, item, position);
    }

    public abstract void setViewData(BaseViewHolder holder, T item, int position);

    public abstract void setEvent(BaseViewHolder holder, T item, int position);
}
