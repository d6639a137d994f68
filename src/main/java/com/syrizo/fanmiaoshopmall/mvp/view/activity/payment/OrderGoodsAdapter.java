/*
 * Lists the goods of a single-store order confirmation, one row per SKU. The constructor takes the
 * first store of the first response's data and flattens its products into copies each holding one
 * SKU, so binding reads index 0 of every row's skus. onBindViewHolder fills the image, quantity,
 * name, spec line, sell price and a struck-through original price hidden when it equals the sell
 * price. Its holders are marked non-recyclable, so a holder is not reused for another row.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.payment;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.base.BaseResponse;
import com.bumptech.glide.Glide;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderResponce;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.ViewHolder> {

    /**
     * Flattened rows, one per SKU; products with null or empty SKU lists add none.
     */
    List<ShopCartAckMallOrderResponce.StoresBean.ProductsBean> storesBeanGoodsSkuList = new ArrayList<>();

    Context context;

    /**
     * Requires a non-empty list whose first response has data with at least one store; otherwise
     * the get(0) calls throw here, outside any catch. Every other response and store is ignored.
     */
    public OrderGoodsAdapter(List<BaseResponse<ShopCartAckMallOrderResponce>> list, ConfirmOrderMainActivity confirmOrderMainActivity) {

        // The activity is kept as the Context for Glide.
        this.context = confirmOrderMainActivity;

        ShopCartAckMallOrderResponce.StoresBean responce = list.get(0).getData().getStores().get(0);


        // One row per SKU: each product is copied and reduced to a single SKU
        if (CollectionUtils.isNotEmpty(responce.getProducts())) {
            for (ShopCartAckMallOrderResponce.StoresBean.ProductsBean productsBean : responce.getProducts()) {
                if (CollectionUtils.isNotEmpty(productsBean.getSkus())) {
                    for (ShopCartAckMallOrderResponce.StoresBean.ProductsBean.SkusBean skuBean : productsBean.getSkus()) {
                        // A Gson round trip gives a separate product, so setSkus below does not
                        // touch the response. Example: a product with three SKUs yields three
                        // rows, each with skus holding one of them.
                        Gson gson = new Gson();
                        String json = gson.toJson(productsBean);
                        ShopCartAckMallOrderResponce.StoresBean.ProductsBean goodsSkuBean = gson.fromJson(json, new TypeToken<ShopCartAckMallOrderResponce.StoresBean.ProductsBean>() {
                        }.getType());
                        goodsSkuBean.setSkus(Collections.singletonList(skuBean));
                        this.storesBeanGoodsSkuList.add(goodsSkuBean);
                    }

                }

            }


        }

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_goods_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only IndexOutOfBoundsException is caught around the binding; other exceptions propagate.
        try {
            // Glide is skipped for a null or empty logo URL; the image view then keeps what the
            // layout gives it, since holders are not passed on to other rows.
            if (!TextUtils.isEmpty(storesBeanGoodsSkuList.get(position).getLogoUrl())) {
                Glide.with(context).load(storesBeanGoodsSkuList.get(position).getLogoUrl()).into(holder.iv_img);
            }
            // get(0) is the row's only SKU, set by the constructor.
            holder.order_confirm_good_num.setText("数量：" + storesBeanGoodsSkuList.get(position).getSkus().get(0).getSkuNum());
            holder.order_confirm_good_name.setText(storesBeanGoodsSkuList.get(position).getName());
            String weight = "规格：" + storesBeanGoodsSkuList.get(position).getSkus().get(0).getName()
                    + " " + StringUtils.convertG2KG(storesBeanGoodsSkuList.get(position).getSkus().get(0).getWeight() + "")
                    + " " + StringUtils.nullToEmpty(storesBeanGoodsSkuList.get(position).getSkus().get(0).getSkuNoSaleAttr());
            holder.order_confirm_good_weight.setText(weight);
            holder.order_confirm_good_price.setText("￥" + storesBeanGoodsSkuList.get(position).getSkus().get(0).getSellTotalPrice());
            try {
                // The original price is INVISIBLE, keeping its space, when it equals the sell
                // price; any exception from this check is printed and binding continues.
                if (storesBeanGoodsSkuList.get(position).getSkus().get(0).getSellTotalPrice() == storesBeanGoodsSkuList.get(position).getSkus().get(0).getOriginalTotalPrice()) {
                    holder.order_confirm_good_originalPrice.setVisibility(View.INVISIBLE);
                } else {
                    holder.order_confirm_good_originalPrice.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.order_confirm_good_originalPrice.setText("￥" + storesBeanGoodsSkuList.get(position).getSkus().get(0).getOriginalTotalPrice());
            // setFlags replaces all paint flags with strike-through plus anti-alias.
            holder.order_confirm_good_originalPrice.getPaint().setFlags(
                    Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            Log.e("IndexOutOfBoundsException", "onBindViewHolder{{");

        } catch (IndexOutOfBoundsException e) {
            Log.e("IndexOutOfBoundsException", e + "{{");
        }

    }

    @Override
    public int getItemCount() {
        // The list is created with the adapter and filled only by the constructor, so no null
        // check is needed.
        return storesBeanGoodsSkuList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView order_confirm_good_num;
        TextView order_confirm_good_name;
        TextView order_confirm_good_weight;
        TextView order_confirm_good_price;
        TextView order_confirm_good_originalPrice;
        ImageView iv_img;

        public ViewHolder(View itemView) {
            super(itemView);
            // Marking the holder non-recyclable keeps it out of RecyclerView's pool, so it is
            // never rebound to another row; the cost is a fresh inflate for rows coming into view.
            setIsRecyclable(false);

            order_confirm_good_num = itemView.findViewById(R.id.order_confirm_good_num);
            order_confirm_good_name = itemView.findViewById(R.id.order_confirm_good_name);
            order_confirm_good_weight = itemView.findViewById(R.id.order_confirm_good_weight);
            order_confirm_good_price = itemView.findViewById(R.id.order_confirm_good_price);
            order_confirm_good_originalPrice = itemView.findViewById(R.id.order_confirm_good_originalPrice);

            iv_img = itemView.findViewById(R.id.iv_img);
        }
    }

}
