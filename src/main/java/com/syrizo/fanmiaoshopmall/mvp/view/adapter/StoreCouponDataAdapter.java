/*
 * Binds each StoreInnerTakeCouponBean to a store-coupon row and reports take taps back through the
 * listener given at construction. convert sets fixed type text, the value, the name and the
 * activity description, and picks a threshold label and the button text. It then styles the row as
 * taken or not taken. Only untaken rows get a click handler, which hands the bound item to the
 * listener; a null listener makes taps do nothing.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.bean.StoreInnerTakeCouponBean;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.CouponDialog;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

import java.util.List;

/**
 * 商家券
 */
public class StoreCouponDataAdapter extends BaseQuickAdapter<StoreInnerTakeCouponBean,BaseViewHolder>{

    /**
     * Held for the adapter's lifetime. It may be null, which is checked at click time rather than
     * at construction.
     */
    private CouponDialog.StoreCouponDataAdapterOnTakeStoreCouponListener onTakeStoreCallBack;

    public StoreCouponDataAdapter(int layoutResId, List<StoreInnerTakeCouponBean> data, CouponDialog.StoreCouponDataAdapterOnTakeStoreCouponListener onTakeStoreCallBack) {
        super(layoutResId, data);
        this.onTakeStoreCallBack=onTakeStoreCallBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreInnerTakeCouponBean item) {
        helper.setText(R.id.btv_type , "店铺优惠券");
        helper.setText(R.id.tv_face_value, item.getFaceValue() + "");
        helper.setText(R.id.tv_name, item.getName() );
        helper.setText(R.id.tv_name2,  item.getActivityTypeDesc());

        // A threshold above zero gives a spend-at-least label; for example, 50 yields 满50可用. Zero
        // or a negative amount is shown as no threshold.
        if (item.getDoorSillAmount()>0){
            helper.setText(R.id.tv_name1, "满"+item.getDoorSillAmount()+"可用");
        }else {
            helper.setText(R.id.tv_name1, "无门槛");
        }

        BiscuitTextView btvTake = helper.getView(R.id.btv_take);
        // Putting the constant on the left keeps a null activity type from throwing. Any type
        // other than STORE_COUPON_COLLECT, null included, gets the plain take text.
        if ("STORE_COUPON_COLLECT".equals(item.getActivityType())){
            btvTake.setText("收藏并领取");
        }else {
            btvTake.setText("领取");
        }

        // Both branches set every colour, the button visibility and the background, since a
        // recycled row would otherwise keep the last item's look.
        if (item.getHasTake()){
            ((TextView) helper.getView(R.id.tv_unit)).setTextColor(Color.parseColor("#FF3C3C"));
            ((TextView) helper.getView(R.id.tv_face_value)).setTextColor(Color.parseColor("#FF3C3C"));
            ((TextView) helper.getView(R.id.tv_name)).setTextColor(Color.parseColor("#9B9C9C"));
            ((TextView) helper.getView(R.id.tv_name1)).setTextColor(Color.parseColor("#FF7E7E"));
            ((TextView) helper.getView(R.id.tv_name2)).setTextColor(Color.parseColor("#9B9C9C"));
            ((BiscuitTextView) helper.getView(R.id.btv_take)).setVisibility(View.GONE);
            helper.getView(R.id.ll_bg).setBackground(mContext.getDrawable(R.mipmap.bg_coupon_ll));
        }else {

            ((TextView) helper.getView(R.id.tv_unit)).setTextColor(Color.parseColor("#FFFFFF"));
            ((TextView) helper.getView(R.id.tv_face_value)).setTextColor(Color.parseColor("#FFFFFF"));
            ((TextView) helper.getView(R.id.tv_name)).setTextColor(Color.parseColor("#FFFFFF"));
            ((TextView) helper.getView(R.id.tv_name1)).setTextColor(Color.parseColor("#FFFFFF"));
            ((TextView) helper.getView(R.id.tv_name2)).setTextColor(Color.parseColor("#FFFFFF"));
            ((BiscuitTextView) helper.getView(R.id.btv_take)).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_bg).setBackground(mContext.getDrawable(R.mipmap.ll_red_give));
            // The lambda captures this row's item, and each bind replaces the previous listener. A
            // tap therefore reports the coupon currently shown.
            helper.getView(R.id.btv_take).setOnClickListener(view -> {
                if (onTakeStoreCallBack!=null){
                    onTakeStoreCallBack.onTakeStoreCoupon(item);
                }
            });
        }

    }


}
