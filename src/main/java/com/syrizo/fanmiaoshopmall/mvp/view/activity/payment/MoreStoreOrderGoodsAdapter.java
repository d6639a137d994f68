/*
 * Shows one store's goods as a RecyclerView list with one row per SKU. The constructor flattens
 * the given products into its own list, giving each SKU a copy of its product whose sku list holds
 * just that SKU, so binding always reads the row's SKU at index 0. onBindViewHolder then fills the
 * image through Glide, the quantity, the name, a spec line, the sell price and a struck-through
 * original price that is hidden when it matches the sell price. The caller's list is only read in
 * the constructor and is not kept.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.payment;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

public class MoreStoreOrderGoodsAdapter extends RecyclerView.Adapter<MoreStoreOrderGoodsAdapter.ViewHolder> {

    /**
     * Flattened rows built by the constructor, one per SKU; it starts empty, so a null or empty
     * input, or products without SKUs, give zero rows.
     */
    List<ShopCartAckMallOrderResponce.StoresBean.ProductsBean> list = new ArrayList<>();

    /**
     * Context used for the Glide image loads in onBindViewHolder.
     */
    Context context;

    public MoreStoreOrderGoodsAdapter(List<ShopCartAckMallOrderResponce.StoresBean.ProductsBean> list, Context context) {


        this.context = context;

        // One row per SKU: each product is copied and reduced to a single SKU
        if (CollectionUtils.isNotEmpty(list)) {
            for (ShopCartAckMallOrderResponce.StoresBean.ProductsBean productsBean : list) {
                if (CollectionUtils.isNotEmpty(productsBean.getSkus())) {
                    for (ShopCartAckMallOrderResponce.StoresBean.ProductsBean.SkusBean skuBean : productsBean.getSkus()) {
                        // A Gson round trip yields a separate product object, so replacing its
                        // skus below leaves the caller's product untouched. Example: a product
                        // with SKUs A and B becomes two rows sharing its name and logo, one with
                        // skus [A] and one with skus [B].
                        Gson gson = new Gson();
                        String json = gson.toJson(productsBean);
                        ShopCartAckMallOrderResponce.StoresBean.ProductsBean goodsSkuBean = gson.fromJson(json, new TypeToken<ShopCartAckMallOrderResponce.StoresBean.ProductsBean>() {
                        }.getType());
                        // The sku list becomes an immutable single-element list; binding only
                        // reads its index 0.
                        goodsSkuBean.setSkus(Collections.singletonList(skuBean));
                        this.list.add(goodsSkuBean);
                    }
                }
            }
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_store_order_goods_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only IndexOutOfBoundsException is caught here; any other exception thrown while binding
        // propagates.
        try {
            Log.e("getLogoUrlposition", position + "S");
            Log.e("getLogoUrl", String.valueOf(list.get(position).getLogoUrl()));
            Glide.with(context).load(list.get(position).getLogoUrl()).into(holder.iv_img);
            Log.e("confirm_order_imaurl", list.get(position).getLogoUrl() + "___");
            holder.order_confirm_good_num.setText("数量：" + list.get(position).getSkus().get(0).getSkuNum());
            holder.order_confirm_good_name.setText(list.get(position).getName());
            // Spec line: the SKU name, the weight converted by StringUtils.convertG2KG from its
            // string form, and the non-sale attribute with null turned into an empty string,
            // separated by spaces.
            String weight = "规格：" + list.get(position).getSkus().get(0).getName()
                    + " " + StringUtils.convertG2KG(list.get(position).getSkus().get(0).getWeight() + "")
                    + " " + StringUtils.nullToEmpty(list.get(position).getSkus().get(0).getSkuNoSaleAttr());
            holder.order_confirm_good_weight.setText(weight);
            holder.order_confirm_good_price.setText("￥" + list.get(position).getSkus().get(0).getSellTotalPrice());
            try {
                // The original price is made INVISIBLE, keeping its space, when it equals the sell
                // price, and VISIBLE otherwise; both branches are needed because a reused row may
                // still carry the other state.
                if (list.get(position).getSkus().get(0).getSellTotalPrice() == list.get(position).getSkus().get(0).getOriginalTotalPrice()) {
                    holder.order_confirm_good_originalPrice.setVisibility(View.INVISIBLE);
                } else {
                    holder.order_confirm_good_originalPrice.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.order_confirm_good_originalPrice.setText("￥" + list.get(position).getSkus().get(0).getOriginalTotalPrice());
            // setFlags replaces the paint's flags with strike-through plus anti-alias rather than
            // adding to them.
            holder.order_confirm_good_originalPrice.getPaint().setFlags(
                    Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            Log.e("IndexOutOfBoundsException", "onBindViewHolder{{");

        } catch (IndexOutOfBoundsException e) {
            Log.e("IndexOutOfBoundsException", e + "{{");
        }

    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }

    }

    /**
     * Looks each row's views up once when the row is created, so binding does not search the
     * layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView order_confirm_good_num;
        TextView order_confirm_good_name;
        TextView order_confirm_good_weight;
        TextView order_confirm_good_price;
        TextView order_confirm_good_originalPrice;
        ImageView iv_img;

        public ViewHolder(View itemView) {
            super(itemView);
            order_confirm_good_num = itemView.findViewById(R.id.order_confirm_good_num);
            order_confirm_good_name = itemView.findViewById(R.id.order_confirm_good_name);
            order_confirm_good_weight = itemView.findViewById(R.id.order_confirm_good_weight);
            order_confirm_good_price = itemView.findViewById(R.id.order_confirm_good_price);
            order_confirm_good_originalPrice = itemView.findViewById(R.id.order_confirm_good_originalPrice);

            iv_img = itemView.findViewById(R.id.iv_img);
        }
    }
}
