/*
 * Builds one goods-list row by inflating a layout into this LinearLayout and binding a product
 * record to it: discount badge, prices, image, monthly sales and cart quantity controls. convert
 * also wires the clicks. Tapping the row opens the details screen, and the +/- buttons send a new
 * quantity through ShoppingCartDataProcessor, changing the shown count only in its success
 * callback. The spec button opens BasketSpecsDialog with the record serialized as JSON. Every
 * constructor calls initView first, so contentView exists before convert or updateData binds to
 * it.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.goodslist;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.MyLog;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.GoodsPageEty;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.ShoppingCartDataProcessor;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.GoodsDetailsActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.BasketSpecsDialog;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

import java.util.concurrent.atomic.AtomicInteger;

public class GoodsDataRightView extends LinearLayout {
    /**
     * Non-null only after the four-argument constructor; when set, findActivity returns it without
     * walking the context chain.
     */
    private FragmentActivity activity;
    private Context mContext;
    private OnRefreshListener onRefreshListener;

    /**
     * Only this constructor binds an item and sets activity; otherwise the spec button's click
     * handler looks up the activity from the view's context.
     */
    public GoodsDataRightView(Context context, FragmentActivity activity, GoodsPageEty.RecordsDTO item, OnRefreshListener onRefreshListener) {
        super(context);
        this.activity = activity;
        this.onRefreshListener = onRefreshListener;
        // initView must run before convert, because convert looks up every child view inside the
        // freshly inflated row.
        convert(initView(context), item);
    }

    public GoodsDataRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GoodsDataRightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GoodsDataRightView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }
    /**
     * The inflated row, shared by initView, the binding constructor and updateData.
     */
    View contentView;
    /**
     * Rebinding runs convert again on the same view, which installs new click listeners that
     * replace the old ones and a new count holder, so the previous item's handlers stop firing.
     */
    public void updateData(GoodsPageEty.RecordsDTO item){
        if(contentView!=null){
            convert(contentView,item);
        }
    }
    private View initView(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         // Inflating with a null parent drops the XML root's layout_ attributes, which is why
         // width and height are set explicitly just below.
         contentView = inflater.inflate(R.layout.item_classify_right,
                null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(params);
        addView(contentView);
        return contentView;
    }

    private void convert(View helper, GoodsPageEty.RecordsDTO item) {
        // The badge needs an active promotion and a ratio strictly between 0 and 10. For example,
        // 8 shows "8折" and the struck-through original price, while 0 or 10 hides both.
        if (item.isHasActivity() && item.getDiscountRatio() > 0 && item.getDiscountRatio() < 10) {
            helper.findViewById(R.id.classify_good_activity_tex).setVisibility(View.VISIBLE);
            helper.findViewById(R.id.tv_cost_price).setVisibility(View.VISIBLE);
            TextView tv_cost_price = helper.findViewById(R.id.tv_cost_price);
            tv_cost_price.setText("￥" + item.getOriginalPrice());
            // setFlags replaces the paint's existing flags, so anti-aliasing is listed again
            // alongside strike-through.
            tv_cost_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            BiscuitTextView classify_good_activity_tex = helper.findViewById(R.id.classify_good_activity_tex);
            classify_good_activity_tex.setText(item.getDiscountRatio() + "折");
        } else {
            helper.findViewById(R.id.classify_good_activity_tex).setVisibility(View.GONE);
            helper.findViewById(R.id.tv_cost_price).setVisibility(View.GONE);
        }
        helper.findViewById(R.id.tv_one_buy).setVisibility(item.isHasBuyOne() ? View.VISIBLE : View.GONE);
        ((TextView) helper.findViewById(R.id.tv_name)).setText(item.getName());
        ImageView imageView = helper.findViewById(R.id.iv_img);

        ImgUtils.setImageGildeNoCrop(mContext, imageView, item.getMainFirstPicUrl(), R.mipmap.ic_seat);
        ((TextView) helper.findViewById(R.id.tv_sell_out)).setText("月销：" + item.getSellOut());
        ((TextView) helper.findViewById(R.id.tv_price)).setText(item.getSellPrice());
        // The lambdas below can only capture effectively final locals, so the mutable quantity
        // lives in this holder.
        AtomicInteger count = new AtomicInteger();
        // The item id is passed as the extra that opens that product's details.
        helper.setOnClickListener(v -> {
            IntentUtil.get().goActivity(mContext, GoodsDetailsActivity.class, item.getId());
        });
        ImageView iv_count_add = helper.findViewById(R.id.iv_count_add);
        ImageView iv_count_reduce = helper.findViewById(R.id.iv_count_reduce);
        TextView tv_counts = helper.findViewById(R.id.tv_counts);
        BiscuitButton bbtn_specs = helper.findViewById(R.id.bbtn_specs);
        LinearLayout ll_count = helper.findViewById(R.id.ll_count);

        /**
         * 规格不止一个 或者 存在下架的规格，则需要跳转到 规格选择页面，
         */
        boolean hasBackSale = false;
        // No on-sale spec, more than one, or any off-sale spec, sends the user to the spec dialog.
        // Only the single-spec case allows direct +/-.
        if (CollectionUtils.isEmpty(item.getSkuSaleList()) || item.getSkuSaleList().size() > 1 || CollectionUtils.isNotEmpty(item.getSkuNoSaleList())) {
            hasBackSale = true;
        }
        if (hasBackSale) {
            // INVISIBLE, unlike GONE, keeps the count block's space in the layout; invisible views
            // also receive no clicks, so +/- only work in the single-spec case.
            ll_count.setVisibility(View.INVISIBLE);
            bbtn_specs.setVisibility(View.VISIBLE);
        } else {
            ll_count.setVisibility(View.VISIBLE);
            bbtn_specs.setVisibility(View.GONE);
        }
        //购物车数量
        count.set(item.getProductNum());
        MyLog.d("-----初始化--------------" + item.getName() + "      " + String.valueOf(count.get()));
        tv_counts.setText(String.valueOf(count.get()));
        if (count.get() >= 1) {
            tv_counts.setVisibility(View.VISIBLE);
            iv_count_reduce.setVisibility(View.VISIBLE);
        } else {
            tv_counts.setVisibility(View.INVISIBLE);
            iv_count_reduce.setVisibility(View.INVISIBLE);
        }

        //添加商品
        iv_count_add.setOnClickListener(r -> {
            // The next quantity is read from the displayed text rather than from count. For
            // example, showing "2" requests 3, and a request that never succeeds leaves "2" on
            // screen.
            Integer countchangde = Integer.valueOf(tv_counts.getText().toString()) + 1;
            MyLog.d("---------------8---------------------" + countchangde);
            // Index 0 is the only on-sale spec, since this button is clickable only when exactly
            // one spec is on sale and none is off sale.
            ShoppingCartDataProcessor.cartAddOrReduce(true, item.getSkuSaleList().get(0).getId(), "", countchangde, result -> {
                count.set(countchangde);
                tv_counts.setText(count + "");
                if (count.get() >= 1) {
                    tv_counts.setVisibility(View.VISIBLE);
                    iv_count_reduce.setVisibility(View.VISIBLE);
                } else {
                    tv_counts.setVisibility(View.INVISIBLE);
                    iv_count_reduce.setVisibility(View.INVISIBLE);
                }
            });

        });

        //减少商品
        iv_count_reduce.setOnClickListener(r -> {
            // The requested quantity is one less than shown. For example, "1" sends 0, and on
            // success the number and the minus button are hidden.
            Integer countchangde = Integer.valueOf(tv_counts.getText().toString());
            ShoppingCartDataProcessor.cartAddOrReduce(false, item.getSkuSaleList().get(0).getId(), "", countchangde - 1, result -> {
                count.set(countchangde - 1);
                tv_counts.setText(count + "");
                if (count.get() >= 1) {
                    tv_counts.setVisibility(View.VISIBLE);
                    iv_count_reduce.setVisibility(View.VISIBLE);
                } else {
                    tv_counts.setVisibility(View.INVISIBLE);
                    iv_count_reduce.setVisibility(View.INVISIBLE);
                }
            });

        });

        bbtn_specs.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The whole record is passed as JSON under this key so the dialog can offer every
            // spec.
            bundle.putString("BasketSpecsDialogData", new Gson().toJson(item));
            FragmentActivity host = findActivity();
            // With neither a stored activity nor a FragmentActivity in the context chain, the
            // click does nothing.
            if (host == null) {
                return;
            }
            new BasketSpecsDialog().showDialog(host.getSupportFragmentManager(), bundle, "SpecsDialog");
        });
    }

    /**
     * Returns the stored activity if present. Otherwise it unwraps ContextWrapper layers from
     * mContext until it reaches a FragmentActivity, returning null if the chain ends first.
     */
    private FragmentActivity findActivity() {
        Context c = mContext;
        while (activity == null && c instanceof ContextWrapper) {
            if (c instanceof FragmentActivity) {
                return (FragmentActivity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return activity;
    }


    /**
     * Listener type accepted by the binding constructor and kept in onRefreshListener.
     */
    public interface OnRefreshListener {
      void OnRefresh();
    }

}
