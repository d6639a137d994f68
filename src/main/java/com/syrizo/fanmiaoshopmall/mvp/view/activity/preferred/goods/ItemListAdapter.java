/*
 * Drives a multi-type product grid in which each TestLayoutBean picks its branch from getNum().
 * Branch 0 fills a product card with a title, a struck-through cost price, a picture chosen by
 * position and a quantity stepper. Branch 1 fills an auto-looping image banner, and branch 2 binds
 * nothing. Stepper quantities live in a map keyed by bean identity rather than in the views, so
 * they survive when holders are recycled. Long presses are passed out through OnItemClickCallback,
 * while taps on cards and banners open GoodsDetailsActivity directly.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.preferred.goods;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rallafen.mall.common.utils.IntentUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.GoodsDetailsActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.sellhome.TestLayoutBean;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class ItemListAdapter extends BaseMultiItemQuickAdapter<TestLayoutBean, BaseViewHolder> {
    private List<exampleEty> mDataList = new ArrayList<>();
    /**
     * Keys are compared by reference, so a new bean with equal fields starts again at zero.
     * Nothing in this class removes entries, so a counter lives as long as the adapter does.
     */
    private final Map<TestLayoutBean, AtomicInteger> mCounts = new IdentityHashMap<>();
    /**
     * These values are the type keys that link each layout to its bean type. The switch in
     * convert, however, branches on getNum(), so a bean's num must match its type or the view
     * lookups target ids that its layout may lack.
     */
    public static  int TYPE_ONE=0;
    public static  int TYPE_TWO=1;
    public static  int TYPE_THREE=2;
    /**
     * Used for loading drawables, for navigation and for the banner indicator.
     */
    Context context;

    public ItemListAdapter(List<TestLayoutBean> data, Context context) {
        super(data);
        this.context=context;
        addItemType(TYPE_ONE, R.layout.item_preferred);//正常i 推荐栏
        addItemType(TYPE_TWO, R.layout.item_mian_banner);
        addItemType(TYPE_THREE, R.layout.item_mian_three);
    }

    /**
     * May be null. The long-press handler checks it before calling.
     */
    private OnItemClickCallback mItemClickCallback;

    /**
     * This adapter reports only long presses through itemLongClick, since a plain tap on a type 0
     * card navigates directly.
     */
    interface OnItemClickCallback {
        public void itemClick(View v, int position);
        public void itemLongClick(View v, int position);
    }

    public void setOnItemClickCallback(OnItemClickCallback clickCallback) {
        this.mItemClickCallback = clickCallback;
    }

    @Override
    protected void convert(BaseViewHolder helper, TestLayoutBean item) {
        // Captured once per bind. The image choice and the long-press listener created during this
        // bind both use it.
        int position = helper.getLayoutPosition();
        // The counter is kept per item, so the quantity survives when a holder is rebound.
        AtomicInteger counts = countsOf(item);
        switch (item.getNum()){
            case 0:
                TextView tv_cost_price = helper.getView(R.id.tv_cost_price);
                ImageView iv_img = helper.getView(R.id.iv_img);
                helper.setText(R.id.item_title, item.getTitle());
                // setFlags replaces all the paint's flags, so only strike-through and
                // anti-aliasing are left set.
                tv_cost_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间线

                // For example, position 10 gives 10 % 9 = 1 and shows iv_test_1. Positions 0, 9
                // and 18 give 0, which matches no branch, so those holders keep whatever
                // background they had before.
                int p=position%9;
                if (p == 1) {//正常图片加载
                    iv_img.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_test_1));
                } else if (p == 2) {
                    iv_img.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_test2));
                } else if (p == 3) {
                    iv_img.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_test3));
                }else if (p == 4) {
                    iv_img.setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_test4));
                }else if (p == 5) {
                    iv_img.setBackground(ContextCompat.getDrawable(context, R.mipmap.test_sg3));
                }else if (p == 6) {
                    iv_img.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_test2));
                }else if (p == 7) {
                    iv_img.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_test9));
                }else if (p == 8) {
                    iv_img.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_test2));
                }

                //长按
                helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (mItemClickCallback != null) {
                            mItemClickCallback.itemLongClick(helper.itemView, position);
                        }
                        // Returning true consumes the press, so no click fires after it.
                        return true;
                    }
                });
                //条目点击
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtil.get().goActivity(context, GoodsDetailsActivity.class);
                    }
                });


                ImageView iv_count_add = helper.getView(R.id.iv_count_add);
                ImageView iv_count_reduce = helper.getView(R.id.iv_count_reduce);
                TextView tv_counts = helper.getView(R.id.tv_counts);
                // AtomicInteger's toString prints its current value.
                tv_counts.setText(counts+"");
                // The reduce button shows only while the count is at least 1, so a count that
                // starts at zero cannot be lowered below zero. For example, 0 goes to 1 after add,
                // which shows reduce, and a tap on reduce takes it back to 0 and hides the button.
                iv_count_reduce.setVisibility(counts.get()>=1 ? View.VISIBLE : View.GONE);
                // These lambdas capture this bind's counter and views. Rebinding the holder sets
                // new listeners, so taps always change the counter of the bean that is currently
                // shown.
                iv_count_add.setOnClickListener(v -> {
                    counts.addAndGet(1);
                    tv_counts.setText(counts+"");
                    if (counts.get()>=1){
                        iv_count_reduce.setVisibility(View.VISIBLE);
                    }else{
                        iv_count_reduce.setVisibility(View.GONE);
                    }

                });
                iv_count_reduce.setOnClickListener(v -> {
                    counts.addAndGet(-1);
                    tv_counts.setText(counts+"");
                    if (counts.get()<1){
                        iv_count_reduce.setVisibility(View.GONE);
                    }else{
                        iv_count_reduce.setVisibility(View.VISIBLE);
                    }
                });


                break;
            case 1:
                Banner banner_item = helper.getView(R.id.banner_item);
                setBanner(banner_item);
                break;
            case 2:
                break;
        }
    }
    /**
     * Creates a zero counter the first time a given bean object is bound and returns that same
     * counter on every later bind.
     */
    private AtomicInteger countsOf(TestLayoutBean item) {
        AtomicInteger c = mCounts.get(item);
        if (c == null) {
            c = new AtomicInteger();
            mCounts.put(item, c);
        }
        return c;
    }

    /**
     * Runs on every bind of a banner row and builds a new adapter over three fixed drawables each
     * time. The looping is restarted at the end, once all settings are in place.
     */
    private void setBanner(Banner banner_item) {
        List<Integer> datas = new ArrayList<>();
        datas.add(R.mipmap.banner_test1);
        datas.add(R.mipmap.iv_test2);
        datas.add(R.mipmap.iv_test_1);
        banner_item.setAdapter(new BannerImageAdapter<Integer>(datas) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                //图片加载自己实现
                holder.imageView.setImageResource(data);
            }
        });
        banner_item.isAutoLoop(true);
        banner_item.setIndicator(new CircleIndicator(context));
        banner_item.setScrollBarFadeDuration(1000);
        banner_item.setIndicatorSelectedColor(Color.WHITE);
        banner_item.setBannerRound(12);
        banner_item.start();

        // Every slide opens the same details screen, whatever its position.
        banner_item.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {// position 就是 data 顺序
                IntentUtil.get().goActivity(context,GoodsDetailsActivity.class);
            }
        });
    }


}
