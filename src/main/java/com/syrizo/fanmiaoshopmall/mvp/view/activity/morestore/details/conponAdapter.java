/*
 * Binds coupon cards. The card at layout position 1 gets the taken background with red text, and
 * every other card gets the take background with white text. The item itself is not read.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;

import java.util.List;

public class conponAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {
    /**
     * Kept from the constructor argument.
     */
    FragmentManager fragmentManager;

    public conponAdapter(int layoutResId, List<exampleEty> data, FragmentManager supportFragmentManager) {

        super(layoutResId, data);
        fragmentManager = supportFragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, exampleEty item) {
        LinearLayout ll_card_btn = helper.getView(R.id.ll_card_btn);
        TextView tv_unit = helper.getView(R.id.tv_unit);
        TextView tv_prince = helper.getView(R.id.tv_prince);
        TextView tv_describe = helper.getView(R.id.tv_describe);
        TextView tv_state = helper.getView(R.id.tv_state);
        // Both branches set the background and all four text colours because view holders are
        // recycled. Without the else branch, a holder that once showed position 1 would keep its
        // red style at other positions.
        if (helper.getLayoutPosition() == 1) {
            ll_card_btn.setBackgroundResource(R.mipmap.ic_coupon_taked);
            tv_unit.setTextColor(ContextCompat.getColor(mContext, com.rallafen.mall.common.R.color.color_F92a2a));
            tv_prince.setTextColor(ContextCompat.getColor(mContext, com.rallafen.mall.common.R.color.color_F92a2a));
            tv_describe.setTextColor(ContextCompat.getColor(mContext, com.rallafen.mall.common.R.color.color_F92a2a));
            tv_state.setTextColor(ContextCompat.getColor(mContext, com.rallafen.mall.common.R.color.color_F92a2a));
        } else {
            ll_card_btn.setBackgroundResource(R.mipmap.ic_coupon_take);
            tv_unit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_prince.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_describe.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
        ll_card_btn.setOnClickListener(v -> {

        });
    }
}
