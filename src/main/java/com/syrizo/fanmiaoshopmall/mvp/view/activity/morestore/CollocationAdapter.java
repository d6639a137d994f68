/*
 * Binds each GoodsGearEty to a product card showing its name, sell price, rounded main image and
 * original price. The original price is drawn struck through and is shown only when the item's
 * first sale SKU has an activity. Tapping the card opens GoodsDetailsActivity with the item's id.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.GoodsGearEty;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

import java.util.List;

public class CollocationAdapter extends BaseQuickAdapter<GoodsGearEty, BaseViewHolder> {
    public CollocationAdapter(int layoutResId, @Nullable List<GoodsGearEty> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsGearEty item) {
        helper.setText(R.id.tv_name,item.getName());
        TextView textView = helper.getView(R.id.tv_cost_price);
        textView.setText(""+item.getOriginalPrice());
        ImageView iv_add = helper.getView(R.id.iv_add);
        ImageView iv_image = helper.getView(R.id.iv_img);
        helper.setText(R.id.tv_sell_price, "" + item.getSellPrice());
        ImgUtils.setImageRoundGilde(mContext,iv_image,item.getMainPicUrl(),R.mipmap.img);
        // setFlags replaces every paint flag at once, so anti-aliasing has to be passed again next
        // to the strike-through flag.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Only the first sale SKU decides this, so each item needs at least one entry in
        // getSkuSaleList.
        if (item.getSkuSaleList().get(0).isHasActivity()){
            textView.setVisibility(View.VISIBLE);
        }else{
            textView.setVisibility(View.GONE);
        }
        BiscuitLinearLayout bll_card_btn = helper.getView(R.id.bll_card_btn);
        iv_add.setOnClickListener(view -> {
        });
        bll_card_btn.setOnClickListener(view -> {
            // Only the item id goes to the detail screen, which loads the rest itself.
            IntentUtil.get().goActivity(mContext, GoodsDetailsActivity.class,item.getId());
        });
    }
}
