/*
 * Shows each store service entry's name in the tvName view of the fixed item_text_01 layout.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean.StoreServiceBean;

import java.util.List;

public class TextAdapter01 extends BaseQuickAdapter<StoreServiceBean, BaseViewHolder> {


    public TextAdapter01(List<StoreServiceBean> data) {
        super(R.layout.item_text_01, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, StoreServiceBean item) {
        viewHolder.setText(R.id.tvName, item.getName());
    }
}
