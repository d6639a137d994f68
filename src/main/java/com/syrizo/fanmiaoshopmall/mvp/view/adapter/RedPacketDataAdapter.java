/*
 * Binds each StoreTicketBean to one coupon row in a BaseQuickAdapter list. convert fills in the
 * face value, the name and the expiry text, and sets a label when the ticket has no spending
 * threshold. It then styles the row in one of two looks, depending on whether the ticket has
 * already been taken.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.StoreTicketBean;

import java.util.List;

public class RedPacketDataAdapter extends BaseQuickAdapter<StoreTicketBean, BaseViewHolder> {

    public RedPacketDataAdapter(int layoutResId, List<StoreTicketBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreTicketBean item) {
        // Appending an empty string turns the face value into text whatever its numeric type, so
        // the CharSequence overload of setText is used rather than the string-resource one.
        helper.setText(R.id.tv_face_value, item.getFaceValue() + "");
        helper.setText(R.id.tv_name, item.getName() );
        helper.setText(R.id.tv_name2,  "过期时间:"+item.getExpireTime());

        // Rows are recycled, so the else branch must clear tv_name1. Otherwise a row reused from a
        // no-threshold ticket would keep its label.
        if (item.getHasDoorSill()){
            helper.setText(R.id.tv_name1, "无门槛");
        }else {
            helper.setText(R.id.tv_name1, "");
        }

        // A taken ticket gets coloured text on the bg_coupon_ll background with the take button
        // hidden. An untaken one gets white text on ll_red_give with the button shown. Each branch
        // sets all five text colours, the button visibility and the background, because a recycled
        // row keeps whatever the previous item left.
        if (item.getHasTake()){
            ((TextView) helper.getView(R.id.tv_unit)).setTextColor(Color.parseColor("#FF3C3C"));
            ((TextView) helper.getView(R.id.tv_face_value)).setTextColor(Color.parseColor("#FF3C3C"));
            ((TextView) helper.getView(R.id.tv_name)).setTextColor(Color.parseColor("#9B9C9C"));
            ((TextView) helper.getView(R.id.tv_name1)).setTextColor(Color.parseColor("#FF7E7E"));
            ((TextView) helper.getView(R.id.tv_name2)).setTextColor(Color.parseColor("#9B9C9C"));
            helper.getView(R.id.btv_take).setVisibility(View.GONE);
            helper.getView(R.id.ll_bg).setBackground(mContext.getDrawable(R.mipmap.bg_coupon_ll));
        }else {

            ((TextView) helper.getView(R.id.tv_unit)).setTextColor(Color.parseColor("#FFFFFF"));
            ((TextView) helper.getView(R.id.tv_face_value)).setTextColor(Color.parseColor("#FFFFFF"));
            ((TextView) helper.getView(R.id.tv_name)).setTextColor(Color.parseColor("#FFFFFF"));
            ((TextView) helper.getView(R.id.tv_name1)).setTextColor(Color.parseColor("#FFFFFF"));
            ((TextView) helper.getView(R.id.tv_name2)).setTextColor(Color.parseColor("#FFFFFF"));
            helper.getView(R.id.btv_take).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_bg).setBackground(mContext.getDrawable(R.mipmap.ll_red_give));
            helper.getView(R.id.btv_take).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

    }
}
