/*
 * Binds a mixed list of basket records into row layouts, choosing each row's behaviour from the
 * record's returnType string. Product rows show price, struck-through original price, a discount
 * label and either a quantity stepper or a spec button. The stepper sends the target quantity to
 * ShoppingCartDataProcessor and rewrites the row's count text only in that call's success
 * callback. Store rows get a banner that cycles fixed local images. Long presses go to the
 * OnItemClickCallback set through setOnItemClickCallback; with none set they are consumed and
 * nothing else happens.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.Product;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.ProductPageEty;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.ShoppingCartDataProcessor;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.GoodsDetailsActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.BasketSpecsDialog;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ItemListAdapter extends BaseMultiItemQuickAdapter<ProductPageEty.RecordsDTO, BaseViewHolder> {


    private List<exampleEty> mDataList = new ArrayList<>();

    private OnItemClickCallback mItemClickCallback;

    /**
     * View-type keys registered with addItemType in the constructor; each one selects the row
     * layout that the base adapter inflates.
     */
    public static int TYPE_ONE = 0x000000;// 定义三种不同的Type
    public static int TYPE_TWO = 1;
    public static int TYPE_THREE = 2;
    /**
     * Used by setBanner for the indicator and for navigation, while product rows use the base
     * adapter's mContext.
     */
    Context context;

    public ItemListAdapter(List<ProductPageEty.RecordsDTO> data, Context ctx) {
        super(data);
        context = ctx;

        // Layouts must be registered here, before any row is bound, so that every view type has a
        // layout to inflate.
        addItemType(TYPE_ONE, R.layout.item_basket_product_list_layout);
        addItemType(TYPE_TWO, R.layout.item_mian_banner);
        addItemType(TYPE_THREE, R.layout.item_mian_three);
    }

    public void setOnItemClickCallback(OnItemClickCallback clickCallback) {
        mItemClickCallback = clickCallback;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductPageEty.RecordsDTO item) {
        if (item == null) {
            return;
        }
        // Only "PRODUCT" and "STORE" bind anything; any other value leaves the recycled row as it
        // was.
        String returnType = item.getReturnType();
        // The add and reduce handlers read the current quantity from this view's text at click
        // time, not from the record.
        TextView tv_basketProduct_count = helper.getView(R.id.basket_counts);// 商品数量
        // Holds this row's shown quantity; the click lambdas capture it, and the cart callbacks
        // set it.
        AtomicInteger integer = new AtomicInteger();
        switch (returnType) {
            case "PRODUCT":
                // 有活动时显示折扣标签，折扣低于10折才显示
                boolean hasActivity = item.getSkuSaleList() != null && !item.getSkuSaleList().isEmpty()
                        && item.getSkuSaleList().get(0).isHasActivity();
                if (hasActivity) {
                    // hasActivity:是否有活动(true:是，false:否)
                    helper.setText(R.id.basket_activity_tex, item.getSkuSaleList().get(0).getDiscountRatio() + "折");
                    // setGone shows the label only when the ratio is below 10, so a ratio of 8
                    // shows "8折" and a ratio of 10 hides the label.
                    helper.setGone(R.id.basket_activity_tex, item.getSkuSaleList().get(0).getDiscountRatio() < 10);
                } else {
                    helper.setGone(R.id.basket_activity_tex, false);
                }
                // The spec button replaces the stepper when there is more than one sellable SKU,
                // or when a product without an activity has any unsellable SKU. For example, one
                // sellable and one unsellable SKU shows the button without an activity and the
                // stepper with one.
                boolean mIsMoreSpec = false;
                if (item.getSkuSaleList() != null && item.getSkuSaleList().size() > 1) {
                    mIsMoreSpec = true;
                }
                // 无活动商品有不可售规格时也显示选规格按钮
                if (!hasActivity && CollectionUtils.isNotEmpty(item.getSkuNoSaleList())) {
                    mIsMoreSpec = true;
                }
                // ll_count and bbtn_specs are always set opposite to each other, so exactly one of
                // them is shown.
                helper.setGone(R.id.ll_count, !mIsMoreSpec);
                helper.setGone(R.id.bbtn_specs, mIsMoreSpec);
                ImageView item_list_img = helper.getView(R.id.iv_img);
                // The position read here is only a bind-time snapshot; itemLongClick gets the
                // position current when the row is long-pressed.
                int position = helper.getLayoutPosition();
                // Activity items with an empty logo skip the image load and have the image cleared.
                // Every other item loads the image, with a placeholder.
                if (!hasActivity || !TextUtils.isEmpty(item.getLogoUrl()))
                    ImgUtils.setImgUrl(mContext, item_list_img, item.getLogoUrl(), R.mipmap.ic_seat);
                else
                    Glide.with(mContext).clear(item_list_img);
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_price, item.getSellPrice() + "");
                helper.setText(R.id.tv_stroe_name, item.getStoreName());
                helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (mItemClickCallback != null)
                            mItemClickCallback.itemLongClick(helper.itemView, helper.getLayoutPosition());
                        return true;
                    }
                });
                Log.d("TAG", "index==" + helper.getAbsoluteAdapterPosition());
                Log.d("TAG", "getNumber" + item.getProductNum());
                TextView tv_cost_price = helper.getView(R.id.tv_cost_price);
                helper.setText(R.id.tv_cost_price, item.getOriginalPrice() + "");// 原价
                // setVisible(false) makes the view INVISIBLE, keeping its space so that cards
                // without a discount keep the same height.
                helper.setVisible(R.id.tv_cost_price, item.isHasShowDiscount());// 判断是否属于活动商品
                // 原价加删除线
                tv_cost_price.setText("￥" + item.getOriginalPrice());
                // setFlags replaces every paint flag with strike-through plus anti-aliasing, and
                // it runs on each bind, so recycled rows always keep the strike-through.
                tv_cost_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // The counter starts at 0, so after this it equals productNum.
                integer.addAndGet(item.getProductNum()); // 获取商品的数量值
                helper.setText(R.id.basket_counts, "" + integer);// 显示商品的数量
                // A zero quantity hides both the reduce button and the count with GONE, although
                // the text is still set to "0".
                if (integer.get() > 0) {
                    helper.setVisible(R.id.basket_count_reduce, true);
                    helper.setVisible(R.id.basket_counts, true);
                } else {
                    helper.setGone(R.id.basket_count_reduce, false);
                    helper.setGone(R.id.basket_counts, false);
                }
                // The whole record goes to the dialog as JSON under "BasketSpecsDialogData". The
                // cast requires mContext to be an AppCompatActivity.
                helper.setOnClickListener(R.id.bbtn_specs, v -> {
                    if (!CollectionUtils.isNotEmpty(item.getSkuSaleList())) {
                        ToastUtils.showCenterToast(mContext, "skuSaleLists isEmpty");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("BasketSpecsDialogData", new Gson().toJson(item));
                        FragmentManager fm = ((AppCompatActivity) mContext).getSupportFragmentManager();
                        new BasketSpecsDialog().showDialog(fm, bundle, "SpecsDialog");
                    }
                });
                helper.setOnClickListener(R.id.basket_count_add, v -> {
                    // 加数量
                    if (item == null) return;
                    if (!CollectionUtils.isNotEmpty(item.getSkuSaleList())) {
                        ToastUtils.showCenterToast(mContext, "skuSaleLists isEmpty");
                    } else {
                        // Parsing works because the text is only ever set to the counter's decimal
                        // form; for example, "0" sends a request for 1.
                        Integer integerNumber = Integer.valueOf(tv_basketProduct_count.getText().toString()); // 获取商品的数量值
                        // The target quantity, not a delta, is sent with the first sellable SKU's
                        // id. The row changes only in the success callback, so a request that does
                        // not succeed leaves the shown count unchanged.
                        ShoppingCartDataProcessor.cartAddOrReduce(true,
                                item.getSkuSaleList().get(0).getId(), "",
                                integerNumber + 1, succes -> {
                                    integer.set(integerNumber + 1);
                                    helper.setText(R.id.basket_counts, "" + integer);
                                    // After an add, the count can only be below 1 if the parsed
                                    // text was negative.
                                    if (integer.get() >= 1) {
                                        helper.setVisible(R.id.basket_counts, true);
                                        helper.setVisible(R.id.basket_count_reduce, true);
                                    } else {
                                        helper.setVisible(R.id.basket_count_reduce, false);
                                    }
                                });
                    }
                });
                helper.setOnClickListener(R.id.basket_count_reduce, v -> {
                    // 减数量
                    if (item == null) return;
                    if (!CollectionUtils.isNotEmpty(item.getSkuSaleList())) {
                        ToastUtils.showCenterToast(mContext, "skuSaleLists isEmpty");
                        return;
                    }
                    Integer integerNumber = Integer.valueOf(tv_basketProduct_count.getText().toString()); // 获取商品的数量值
                    // For example, the text "1" requests 0, and on success both the reduce button
                    // and the count are hidden.
                    ShoppingCartDataProcessor.cartAddOrReduce(false,
                            item.getSkuSaleList().get(0).getId(), "",
                            integerNumber - 1, succes -> {
                                integer.set(integerNumber - 1);
                                helper.setText(R.id.basket_counts, "" + integer);
                                if (integer.get() >= 1) {
                                    helper.setVisible(R.id.basket_count_reduce, true);
                                } else {
                                    helper.setVisible(R.id.basket_count_reduce, false);
                                    // This uses INVISIBLE, unlike the GONE used at bind time, so
                                    // the row keeps the count's space until it is bound again.
                                    helper.setVisible(R.id.basket_counts, false);
                                }
                            });
                });

                // A tap opens the details screen with the record's id; itemClick on the callback
                // is not called from here.
                helper.itemView.setOnClickListener(view -> {
                    IntentUtil.get().goActivity(mContext, GoodsDetailsActivity.class, item.getId());
                });
                break;
            case "STORE":
                //banner
                // 主页Banner轮播图

                Banner banner = helper.getView(R.id.banner_item);

                setBanner(banner);
                break;

            default:
                break;

        }
    }

    /**
     * Builds a new banner adapter and restarts the banner on every bind. The three images are
     * fixed resource ids that do not depend on the record.
     */
    private void setBanner(Banner banner_item) {
        //轮播图资源列表
        ArrayList<Integer> list = new ArrayList<>();
        list.add(R.mipmap.banner_test1);
        list.add(R.mipmap.iv_test2);
        list.add(R.mipmap.iv_test_1);

        //设置轮播图
        banner_item.setAdapter(new BannerImageAdapter<Integer>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                //图片加载自己实现
                holder.imageView.setImageResource(data);
            }
        });
        //设置允许自动轮播
        banner_item.isAutoLoop(true);
        //设置轮播小圆点
        banner_item.setIndicator(new CircleIndicator(context));
        //滚动条淡出时长
        banner_item.setScrollBarFadeDuration(1000);
        //选中时的圆点颜色
        banner_item.setIndicatorSelectedColor(Color.WHITE);
        //图片圆角
        banner_item.setBannerRound(12);
        // start runs after adapter, looping and indicator are configured, so the first cycle uses
        // these settings.
        banner_item.start();
        //点击轮播图
        banner_item.setOnBannerListener((data, position) -> {
            //跳转查看详情
            IntentUtil.get().goActivity(context, GoodsDetailsActivity.class);
        });
    }

    /**
     * The adapter only ever calls itemLongClick, passing the layout position at the moment of the
     * press.
     */
    interface OnItemClickCallback {
        /**
         * 点击条目
         */
        void itemClick(View view, int position);

        /**
         * 长按
         */
        void itemLongClick(View view, int position);
    }

}
