/*
 * Minimal adapter that shows only each StoreTicketBean's name in tv_title. The constructor passes
 * the layout and the list straight to BaseQuickAdapter.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.StoreTicketBean;

import java.util.List;

public class dataAdapter extends BaseQuickAdapter<StoreTicketBean, BaseViewHolder> {

    public dataAdapter(int layoutResId, List<StoreTicketBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreTicketBean item) {
        helper.setText(R.id.tv_title, item.getName());
    }
}
