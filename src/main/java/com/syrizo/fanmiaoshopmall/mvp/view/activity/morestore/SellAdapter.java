/*
 * Binds each GoodsPageEty.RecordsDTO to a product card with a discount badge, a struck-through
 * original price, a buy-one tag, an image and sell and VIP prices. The card shows a quantity
 * stepper or a specs button. Stepper clicks send the new count for the first sale SKU through
 * ShoppingCartDataProcessor.cartAddOrReduce, and its callback writes the count to item.productNum
 * and updates the views. The specs button opens BasketSpecsDialog with the item serialized as
 * JSON, and tapping the card opens GoodsDetailsActivity.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.GoodsPageEty;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.ShoppingCartDataProcessor;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.BasketSpecsDialog;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SellAdapter extends BaseQuickAdapter<GoodsPageEty.RecordsDTO, BaseViewHolder> {

    public SellAdapter(int layoutResId, @Nullable List<GoodsPageEty.RecordsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsPageEty.RecordsDTO item) {

        // The badge and struck price appear only for an activity with a ratio below 10, which is
        // shown as a 折 figure; for example, 8 becomes "8折".
        if (item.isHasActivity()&&item.getDiscountRatio()<10) {
            // In this adapter library the setGone flag means visible: true shows the view and
            // false hides it as GONE.
            helper.setGone(R.id.store_good_activity_tex,true);
            helper.setGone(R.id.tv_cost_price, true);
            TextView textView = helper.getView(R.id.tv_cost_price);
            textView.setText("￥" + item.getOriginalPrice());
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            helper.setText(R.id.store_good_activity_tex,item.getDiscountRatio()+"折");

        } else {
            helper.setGone(R.id.store_good_activity_tex,false);
            helper.setGone(R.id.tv_cost_price, false);
        }
        helper.setGone(R.id.tv_one_buy,item.isHasBuyOne());
        helper.setText(R.id.item_title, item.getName());
        ImageView iv_icon = helper.getView(R.id.iv_img);
        ImgUtils.setImgUrl(mContext, iv_icon, item.getMainFirstPicUrl(), R.mipmap.ic_seat);
        TextView tv_cost_price = helper.getView(R.id.tv_cost_price);
        // This sets tv_cost_price's visibility again from isHasActivity alone, after the discount
        // branch. An activity with a ratio of 10 or more still shows the price, and INVISIBLE
        // keeps its space in the layout.
        if (item.isHasActivity()){
            tv_cost_price.setVisibility(View.VISIBLE);
        }else {
            tv_cost_price.setVisibility(View.INVISIBLE);
        }
        // This replaces the ￥-prefixed text set in the discount branch, so the final text is what
        // getOriginalPrice returns.
        tv_cost_price.setText(item.getOriginalPrice());
        helper.setText(R.id.tv_sell_price, "" + item.getSellPrice());
        // The VIP price field is filled from the same sell price.
        helper.setText(R.id.tv_vip_price, "" + item.getSellPrice());
        // Holds the count that the bind code and both stepper lambdas share. Lambdas can only
        // capture effectively final locals, and each bind makes a new one.
        AtomicInteger index = new AtomicInteger();
        helper.itemView.setOnClickListener(v -> {
            IntentUtil.get().goActivity(mContext, GoodsDetailsActivity.class,item.getId());
        });

        ImageView iv_count_add = helper.getView(R.id.iv_count_add);
        ImageView iv_count_reduce = helper.getView(R.id.iv_count_reduce);
        TextView tv_counts = helper.getView(R.id.tv_counts);
        BiscuitButton bbtn_specs = helper.getView(R.id.bbtn_specs);
        LinearLayout ll_count = helper.getView(R.id.ll_count);
        // Specs button when there is no sale SKU, 2 or more sale SKUs, or any non-sale SKU,
        // otherwise the stepper.
        if (CollectionUtils.isEmpty(item.getSkuSaleList()) || item.getSkuSaleList().size()>1||
                CollectionUtils.isNotEmpty(item.getSkuNoSaleList())){
            ll_count.setVisibility(View.GONE);
            bbtn_specs.setVisibility(View.VISIBLE);
        }else {
            ll_count.setVisibility(View.VISIBLE);
            bbtn_specs.setVisibility(View.GONE);
        }
        // Starts from the cart quantity stored on the item, which the stepper callbacks keep up to
        // date so that rebinding shows the same count.
        index.set(item.getProductNum());
        tv_counts.setText(String.valueOf(index.get()));
        // At zero only the add icon shows; the count and the reduce icon stay hidden until the
        // first add.
        if (index.get() < 1) {
            iv_count_reduce.setVisibility(View.GONE);
            tv_counts.setVisibility(View.GONE);
        } else {
            iv_count_reduce.setVisibility(View.VISIBLE);
            tv_counts.setVisibility(View.VISIBLE);
        }
        iv_count_add.setOnClickListener((View v) -> {
            // The current count is parsed from the displayed text rather than from index. For
            // example, "2" sends a request for 3, and the callback then stores 3 in index and
            // productNum.
            Integer productNum = Integer.valueOf(tv_counts.getText().toString());
            // The stepper is visible only when there is exactly one sale SKU and no non-sale SKU,
            // so get(0) is that SKU.
            ShoppingCartDataProcessor.cartAddOrReduce(true, item.getSkuSaleList().get(0).getId(), "", productNum + 1, isSuccess -> {
                index.set(productNum + 1);
                item.setProductNum(index.get());
                tv_counts.setText("" + index);
                tv_counts.setVisibility(View.VISIBLE);
                // After an add the count is at least 1, so this shows the reduce icon.
                if (index.get() >= 1) iv_count_reduce.setVisibility(View.VISIBLE);
                else iv_count_reduce.setVisibility(View.INVISIBLE);
            });
        });

        iv_count_reduce.setOnClickListener((v) -> {
            Integer productNum = Integer.valueOf(tv_counts.getText().toString());
            // From "1" this requests 0. The callback then stores 0 and makes reduce INVISIBLE
            // rather than GONE, while tv_counts stays visible and shows 0.
            ShoppingCartDataProcessor.cartAddOrReduce(false, item.getSkuSaleList().get(0).getId(), "", productNum - 1, isSuccess -> {
                index.set(productNum - 1);
                item.setProductNum(index.get());
                tv_counts.setText("" + index);
                if (index.get() < 1) iv_count_reduce.setVisibility(View.INVISIBLE);
                else iv_count_reduce.setVisibility(View.VISIBLE);
            });
        });

        bbtn_specs.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The whole item goes to the dialog as Gson JSON under the "BasketSpecsDialogData"
            // key.
            bundle.putString("BasketSpecsDialogData",new Gson().toJson(item));
            // The cast needs mContext to be a FragmentActivity; any other context throws
            // ClassCastException here.
            new BasketSpecsDialog().showDialog(((FragmentActivity) mContext).getSupportFragmentManager(),bundle,"SpecsDialog");
        });

    }
}
