/*
 * Feeds product cards to a banner. onCreateHolder inflates banner_national_purchase, and
 * BannerViewHolder looks up the child views once. onBindView fills a rounded image, the current
 * price, the original price shown crossed out, the name and a free-shipping icon. The original
 * price is hidden when it equals the current price.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.base.BaseApplication;
import com.rallafen.mall.common.utils.ImgUtils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.main.PurchaseGetQlgcRecProductListetyData;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class NationalPurchaseBannerAdapter  extends BannerAdapter<PurchaseGetQlgcRecProductListetyData, NationalPurchaseBannerAdapter.BannerViewHolder> {


    public NationalPurchaseBannerAdapter(List<PurchaseGetQlgcRecProductListetyData> mDatas) {
        super(mDatas);
    }


    @Override
    public NationalPurchaseBannerAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_national_purchase, parent, false);
        return new NationalPurchaseBannerAdapter.BannerViewHolder(view);
    }

    @Override
    public void onBindView(NationalPurchaseBannerAdapter.BannerViewHolder holder, PurchaseGetQlgcRecProductListetyData data, int position, int size) {
        // Loads a rounded image using the application instance as context, with ic_seat as the
        // placeholder.
        ImgUtils.setImageRoundGilde(BaseApplication.getInstance(), holder.imageView, data.getUrl(), R.mipmap.ic_seat);
        holder.tvPrice.setText("￥" + data.getPrice());
        holder.tvPricePr.setText("￥" + data.getOriginalPrice());
        // Replaces the paint flags with strike-through plus anti-aliasing, so the original price
        // is drawn crossed out.
        holder.tvPricePr.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // 复用的视图需先恢复显示
        holder.tvPricePr.setVisibility(View.VISIBLE);
        try {
            // Equal prices mean there is no discount to show. If the comparison throws, the trace
            // is printed and the original price stays visible.
            if (data.getOriginalPrice() == data.getPrice()) {
                holder.tvPricePr.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.tv_goods_name.setText(data.getProductName());
        // Set on every bind so a reused page does not keep the icon from an earlier item.
        holder.ivBaoyou.setVisibility(data.isHasFreeFreight() ? View.VISIBLE : View.GONE);

    }


    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvPrice;
        TextView tvPricePr;
        TextView tv_goods_name;
        ImageView ivBaoyou;

        public BannerViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_goods_img);
            tvPrice = view.findViewById(R.id.tv_price);
            tvPricePr = view.findViewById(R.id.tv_price_pr);
            tv_goods_name = view.findViewById(R.id.tv_goods_name);
            ivBaoyou = view.findViewById(R.id.ivBaoyou);
        }
    }

}
