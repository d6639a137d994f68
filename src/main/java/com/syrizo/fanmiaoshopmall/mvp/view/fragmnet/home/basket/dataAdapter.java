/*
 * Fills a product card from an exampleEty record by setting its title and striking through the
 * cost-price view. Tapping the card opens goods details without passing a product id.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket;

import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallafen.mall.common.utils.IntentUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.GoodsDetailsActivity;

import java.util.List;

public class dataAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {
    public dataAdapter(int layoutResId, List<exampleEty> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, exampleEty item) {

        helper.setText(R.id.tv_title, item.getTitle());

        TextView tvCostPrice = helper.getView(R.id.tv_cost_price);
        // setFlags replaces all of the paint's flags, so anti-alias is set again alongside
        // strike-through.
        tvCostPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


        helper.getView(R.id.tv_title).setOnClickListener(view -> {

        });

        LinearLayout llCardBtn = helper.getView(R.id.ll_card_btn);
        // Unlike the product adapter nested in StoreAdapter, this call passes only the activity
        // class, with no item id.
        llCardBtn.setOnClickListener(v -> IntentUtil.get()
                .goActivity(mContext, GoodsDetailsActivity.class));
    }

}
