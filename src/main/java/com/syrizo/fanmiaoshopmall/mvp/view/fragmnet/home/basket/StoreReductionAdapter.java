/*
 * Renders each red-packet template as a single title line whose wording depends on the reduction
 * type and on whether a spending threshold applies.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.RedPacketTemplateListResponce;

import java.util.List;

public class StoreReductionAdapter extends BaseQuickAdapter<RedPacketTemplateListResponce, BaseViewHolder> {

    public StoreReductionAdapter(int layoutResId, List<RedPacketTemplateListResponce> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPacketTemplateListResponce item) {
        if (item != null) {
            // For reduceType 0, maxReduceAmount 30 and faceValue 5 give "30减5" with a threshold,
            // or "无门槛减5" without one. Any other reduceType shows the face value followed by "折". A
            // null item leaves the row's previous text untouched.
            if (item.getReduceType() == 0) {
                if (item.isHasDoorSill()) {
                    helper.setText(R.id.item_reduction_tv_title, item.getMaxReduceAmount() + "减" + item.getFaceValue());
                } else {
                    helper.setText(R.id.item_reduction_tv_title, "无门槛减" + item.getFaceValue());
                }
            } else {
                helper.setText(R.id.item_reduction_tv_title, item.getFaceValue() + "折");
            }
        }
    }
}
