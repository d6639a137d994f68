/*
 * Shows coupons in read-only rows with name, expiry, maximum reduction and title, and offers no
 * selection. Unlike the selectable adapter, it keeps the caller's list by reference and shows the
 * maximum reduction for every coupon whatever its reduce type.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderResponce;

import java.util.List;

/**
 * 优惠券适配器
 */
public class RedPacketdataNouseAdapter extends RecyclerView.Adapter<RedPacketdataNouseAdapter.ViewHolder> {
    Context context;
    /**
     * The caller's list itself, not a copy, so changes to it appear once the adapter is notified.
     */
    List<ShopCartAckMallOrderResponce.StoresBean.RedPacketDetailsBean> redPacketDetails;
    private int value;

    public RedPacketdataNouseAdapter(Context context, List<ShopCartAckMallOrderResponce.StoresBean.RedPacketDetailsBean> redPacketDetails) {
        this.context = context;
        this.redPacketDetails = redPacketDetails;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_threshold_nouse, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind sets all four texts, so a recycled row keeps nothing from the coupon it showed
        // before.
        holder.dialog_threshold_nouse_name.setText(redPacketDetails.get(position).getName());
        // The expiry value is shown as returned, without the 到期 suffix the selectable list adds.
        holder.dialog_threshold_nouse_time.setText(redPacketDetails.get(position).getExpireTime());
        holder.dialog_threshold_nouse_faceValue.setText(redPacketDetails.get(position).getMaxReduceAmount()+"");
        holder.dialog_threshold_nouse_disAmount.setText(redPacketDetails.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        if (redPacketDetails != null) {
            return redPacketDetails.size();
        } else {
            return 0;
        }

    }

    /**
     * Looks up the row views once per holder so that each bind only has to set text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout dialog_threshold_nouse_line;
        private final TextView dialog_threshold_nouse_faceValue;
        private final TextView dialog_threshold_nouse_disAmount;
        private final TextView dialog_threshold_nouse_name;
        private final TextView dialog_threshold_nouse_time;

        public ViewHolder(View itemView) {
            super(itemView);
            dialog_threshold_nouse_line = itemView.findViewById(R.id.dialog_threshold_nouse_line);
            dialog_threshold_nouse_faceValue = itemView.findViewById(R.id.dialog_threshold_nouse_faceValue);
            dialog_threshold_nouse_disAmount = itemView.findViewById(R.id.dialog_threshold_nouse_disAmount);
            dialog_threshold_nouse_name = itemView.findViewById(R.id.dialog_threshold_nouse_name);
            dialog_threshold_nouse_time = itemView.findViewById(R.id.dialog_threshold_nouse_time);

        }
    }
}
