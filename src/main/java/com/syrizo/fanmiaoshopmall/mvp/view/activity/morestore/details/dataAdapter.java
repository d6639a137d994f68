/*
 * Binds each row only with a click listener that opens GoodsDetailsActivity. No item data is drawn
 * on the row or passed to the activity.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details;

import com.rallafen.mall.common.utils.IntentUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.GoodsDetailsActivity;

import java.util.List;

public class dataAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {
    public dataAdapter(int layoutResId, List<exampleEty> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, exampleEty item) {
        // Set again on every bind, replacing the listener left on a recycled view.
        helper.itemView.setOnClickListener(v -> {
            IntentUtil.get().goActivity(mContext, GoodsDetailsActivity.class);
        });
    }
}
