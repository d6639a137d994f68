/*
 * Binds each order line item into a list row: product image, name, weight in grams, quantity,
 * selling total and a struck-through original total. Tapping the row opens the product detail
 * screen with that item's product id. The adapter base calls convert once per bound row, and each
 * call reads only the item passed in.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.order;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.order.OrderInfoEty;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.GoodsDetailsActivity;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<OrderInfoEty.OrderItemListBean, BaseViewHolder> {
    public GoodsAdapter(int layoutResId, List<OrderInfoEty.OrderItemListBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderInfoEty.OrderItemListBean item) {
        ImageView iv_goods_img = helper.getView(R.id.iv_goods_img);
        ImgUtils.setImageGildeNoCrop(mContext,iv_goods_img,item.getProductPicUrl(), R.mipmap.ic_seat);

        helper.setText(R.id.tv_goods_name,item.getProductName());
        helper.setText(R.id.tv_goods_weight,"规格："+item.getWeight()+"g");
        helper.setText(R.id.tv_goods_num,"数量："+item.getNum());
        helper.setText(R.id.tv_price,"￥"+item.getSellTotalPrice());
        TextView tv_origan_price = helper.getView(R.id.tv_origan_price);
        tv_origan_price.setText("￥"+item.getOriginalTotalPrice());
        // setFlags replaces every existing paint flag, so anti-aliasing is set again here
        // alongside the strike-through.
        tv_origan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG);//中划线
        // When both totals match there is no discount to show. INVISIBLE rather than GONE keeps
        // the row layout from shifting between discounted and plain items.
        if(item.getOriginalTotalPrice() == item.getSellTotalPrice()){
            tv_origan_price.setVisibility(View.INVISIBLE);
        }else{
            tv_origan_price.setVisibility(View.VISIBLE);
        }
        helper.itemView.setOnClickListener(v -> {
            //商品详情
            IntentUtil.get().goActivity(mContext, GoodsDetailsActivity.class,item.getProductId());
        });
    }
}
