/*
 * Binds recommended purchase products into rows: image, price and a free-freight badge. Tapping
 * any row opens PurchaseActivity without passing the product.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home;

import android.widget.ImageView;

import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.main.PurchaseGetQlgcRecProductListetyData;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.odds.PurchaseActivity;

import java.util.List;

public class MainPurchaseAdapter extends BaseQuickAdapter<PurchaseGetQlgcRecProductListetyData, BaseViewHolder> {

    public MainPurchaseAdapter(int layoutResId, List<PurchaseGetQlgcRecProductListetyData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseGetQlgcRecProductListetyData item) {
        ImageView ivUrl = helper.getView(R.id.ipurchase_ima_url);
        ivUrl.setBackground(null);
        ImgUtils.setImageGildeNoCrop(mContext, ivUrl, item.getUrl(), R.mipmap.ic_seat);

        // In this adapter library, setGone(id, true) makes the view visible and false sets it
        // GONE, so the badge shows only for free-freight items. Both branches set it, so recycled
        // rows never keep a stale state.
        if (item.isHasFreeFreight()) {
            helper.setGone(R.id.main_purchase_hasFreeFreight, true);
        } else {
            helper.setGone(R.id.main_purchase_hasFreeFreight, false);
        }
        // Joining with an empty string turns the price into text whatever its numeric type.
        helper.setText(R.id.purchase_tv_price, "" + item.getPrice());

        helper.itemView.setOnClickListener(v -> {
            // Every row opens the same screen; nothing about the tapped product is passed on.
            IntentUtil.get().goActivity(mContext, PurchaseActivity.class);
        });
    }
}
