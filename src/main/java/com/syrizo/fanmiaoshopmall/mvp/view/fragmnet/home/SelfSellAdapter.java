/*
 * Binds subsidy entries into rows: the product image and a "满<total>减<face>" label built from the
 * total and face amounts. Tapping a row opens GoodsDetailsActivity for that entry's product.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home;

import android.widget.ImageView;
import android.widget.TextView;

import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.main.SubsidyEty;
import com.syrizo.fanmiaoshopmall.mvp.util.AmountFormatter;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.GoodsDetailsActivity;

import java.util.List;

public class SelfSellAdapter extends BaseQuickAdapter<SubsidyEty, BaseViewHolder> {

    public SelfSellAdapter(int layoutResId, List<SubsidyEty> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubsidyEty item) {

        ImageView ivImg = helper.getView(R.id.iv_img);
        TextView tvSubsidy = helper.getView(R.id.tv_subsidy);

        ImgUtils.setImageGildeNoCrop(mContext, ivImg, item.getUrl(), R.mipmap.ic_seat);

        // Both amounts go through AmountFormatter.removeTrailingZeros before being put into the
        // "满…减…" text.
        tvSubsidy.setText("满" + AmountFormatter.INSTANCE.removeTrailingZeros(item.getTotalAmount()) + "减" + AmountFormatter.INSTANCE.removeTrailingZeros(item.getFaceAmount()));

        helper.itemView.setOnClickListener(v -> {
            // The product id is passed along, so the detail screen opens the tapped product.
            IntentUtil.get().goActivity(mContext, GoodsDetailsActivity.class, item.getProductId());
        });
    }
}
