/*
 * Binds each product parameter entry to a row, putting its name in tv_name and its description in
 * tv_describe; the caller supplies a row layout that must contain both ids.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.GoodsDetailsEty;

import java.util.List;

public class ParameterAdapter extends BaseQuickAdapter<GoodsDetailsEty.ParameterBean, BaseViewHolder> {
    public ParameterAdapter(int layoutResId, List<GoodsDetailsEty.ParameterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailsEty.ParameterBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_describe,item.getDescription());
    }


}
