/*
 * Binds product-page records in one of two ways, chosen by each record's return type: "STORE" rows
 * get a looping image banner, and "PRODUCT" rows get name, prices, store name and image plus click
 * handlers. Row layouts are registered per item type in the constructor, while convert picks what
 * to bind from the return-type string, so the two must agree for each record. A click opens
 * GoodsDetailsActivity with the record id, and a long click goes to the callback set through
 * setOnItemClickCallback.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.odds;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.ProductPageEty;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.GoodsDetailsActivity;
import com.lorbebex.biscuit.widget.container.BiscuitFrameLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class PurchaseItemListAdapter extends BaseMultiItemQuickAdapter<ProductPageEty.RecordsDTO, BaseViewHolder> {

    /**
     * Item type keys mapped to layouts in the constructor; they are static but not final, so
     * changing one affects every instance created afterwards.
     */
    public static int TYPE_ONE = 0; //列表布局
    public  static int TYPE_TWO = 1;//轮播布局
    public  static int TYPE_THREE = 2;

    private List<exampleEty> mDataList = new ArrayList<>();

    private OnItemClickCallback mItemClickCallback;
    Context context;

    public PurchaseItemListAdapter(List<ProductPageEty.RecordsDTO> data, Context context) {
        super(data);
        this.context = context;
        addItemType(TYPE_ONE, R.layout.item_list_layout);
        addItemType(TYPE_TWO, R.layout.item_mian_banner);
        addItemType(TYPE_THREE, R.layout.item_mian_three);
    }

    public void setOnItemClickCallback(OnItemClickCallback clickCallback) {
        mItemClickCallback = clickCallback;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductPageEty.RecordsDTO item) {
        // Return types other than "STORE" and "PRODUCT" bind nothing, leaving the row as inflated.
        switch (item.getReturnType()) {
            case "STORE":
                Banner status_banner= helper.getView(R.id.banner_item);
                setBanner(status_banner);
                break;
            case "PRODUCT":
                TextView tv_cost_price =( TextView )helper.getView(R.id.tv_cost_price);
                BiscuitFrameLayout bll_btn_item_info=( BiscuitFrameLayout )helper.getView(R.id.bll_btn_item_info);
                ImageView iv_img =( ImageView )helper.getView(R.id.iv_img);
                tv_cost_price.setText("￥"+item.getOriginalPrice()) ;
                // setFlags replaces the paint's flags rather than adding to them, leaving only
                // strike-through and anti-aliasing on the original price.
                tv_cost_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                // Position is captured when the row is bound, so the long-click callback receives
                // the bind-time position.
                final int position = helper.getLayoutPosition();
                ImgUtils.setImageRoundGilde(mContext,iv_img,item.getLogoUrl(),R.mipmap.ic_seat);

                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_price, "￥" + item.getSellPrice());
                helper.setText(R.id.tv_stroe_name, item.getStoreName());

                helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (mItemClickCallback != null) {
                            mItemClickCallback.itemLongClick(helper.itemView, position);
                        }
                        // Returning true consumes the long press, so the ordinary click listener
                        // does not fire for the same touch.
                        return true;
                    }
                });

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtil.get().goActivity(context,GoodsDetailsActivity.class,item.getId());
                    }
                });
                break;
        }
    }

    /**
     * Builds a new banner adapter over three fixed drawable resources each time a "STORE" row is
     * bound, then starts auto looping.
     */
    private void setBanner(Banner banner_item) {
        List<Integer> datas=new ArrayList<>();
        datas.add(R.mipmap.banner_test1);
        datas.add(R.mipmap.iv_test2);
        datas.add(R.mipmap.iv_test_1);
        banner_item.setAdapter(new BannerImageAdapter<Integer>(datas) {
            @Override
            public void onBindView(BannerImageHolder bannerImageHolder, Integer integer, int i, int i1) {
                bannerImageHolder.imageView.setImageResource(integer);
            }
        });
        banner_item.isAutoLoop(true);
        banner_item.setIndicator(new CircleIndicator(context));
        banner_item.setScrollBarFadeDuration(1000);
        banner_item.setIndicatorSelectedColor(Color.WHITE);
        banner_item.setBannerRound(12);
        banner_item.start();
        banner_item.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // A banner tap opens the details screen without passing an item id.
                IntentUtil.get().goActivity(context, GoodsDetailsActivity.class);
            }
        });
    }

    /**
     * Package-private, so only classes in this package can implement it and pass it to
     * setOnItemClickCallback.
     */
    interface OnItemClickCallback {
        void itemClick(View view, int position);

        void itemLongClick(View view, int position);
    }
}
