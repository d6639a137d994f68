/*
 * Shows the store's coupons as checkable rows and keeps at most one of them selected. The
 * constructor copies the given list through a Gson round trip, so the hasSelected flags it changes
 * live only in that copy, which getRedPacketDetails returns. Each bind sets the checkbox from the
 * row's flag and then attaches a listener. That listener clears every flag, sets the tapped one
 * and rebinds all rows, so the other boxes are redrawn unchecked.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderResponce;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

import java.util.List;

/**
 * 优惠券适配器
 */
public class RedPacketdataAdapter extends RecyclerView.Adapter<RedPacketdataAdapter.ViewHolder> {
    Context context;
    RedPacketSelectDialog.selectCallBack callBack;
    /**
     * The working copy whose hasSelected flags drive the checkboxes; a null list passed to the
     * constructor comes back from the Gson round trip as null, and then no rows are shown.
     */
    private List<ShopCartAckMallOrderResponce.StoresBean.RedPacketDetailsBean> redPacketDetails;

    /**
     * Returns the adapter's own copy, so a caller reading it sees the selection made here rather
     * than the list it passed to the constructor.
     */
    public List<ShopCartAckMallOrderResponce.StoresBean.RedPacketDetailsBean> getRedPacketDetails() {
        return redPacketDetails;
    }

    /**
     * Stores the list as given, without copying and without notifying, so later flag changes reach
     * the caller's list and rows change only on the next rebind.
     */
    public void setRedPacketDetails(List<ShopCartAckMallOrderResponce.StoresBean.RedPacketDetailsBean> redPacketDetails) {
        this.redPacketDetails = redPacketDetails;
    }
    public RedPacketdataAdapter(Context context, List<ShopCartAckMallOrderResponce.StoresBean.RedPacketDetailsBean> redPacketDetails) {
        this.context = context;

        // 深拷贝，避免修改选中状态时影响原列表
        this.redPacketDetails = new Gson().fromJson(new Gson().toJson(redPacketDetails), new TypeToken<List<ShopCartAckMallOrderResponce.StoresBean.RedPacketDetailsBean>>() {
        }.getType());
        this.callBack = callBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_threshold_use, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A recycled holder may still carry the previous row's listener; removing it first stops
        // the setChecked below from running that listener and wiping the selection.
        holder.dialog_threshold_use_check.setOnCheckedChangeListener(null);
        holder.dialog_threshold_use_check.setChecked(redPacketDetails.get(position).hasSelected);
        // Type 0 shows the maximum reduction. Type 1 is a discount rate, for example faceValue 85
        // divided by 10 gives "8.5折".
        if (redPacketDetails.get(position).reduceType == 0) {
            holder.dialog_threshold_use_faceValue.setText(redPacketDetails.get(position).getMaxReduceAmount() + "");
            holder.dialog_threshold_use_faceValue_ahead.setVisibility(View.VISIBLE);
        }  else if(redPacketDetails.get(position).reduceType == 1) {
            holder.dialog_threshold_use_faceValue.setText((redPacketDetails.get(position).getFaceValue() / 10.0) + "折");
            holder.dialog_threshold_use_faceValue_ahead.setVisibility(View.GONE);
        }
        // A reduceType other than 0 or 1 matches neither branch, so the face value text and prefix
        // visibility keep whatever an earlier bind of this recycled holder set.
        holder.dialog_threshold_use_avasku.setText(redPacketDetails.get(position).getDescription() + "");
        holder.dialog_threshold_use_disAmount.setText(redPacketDetails.get(position).getTitle());
        holder.dialog_threshold_use_faceValue_labelName.setText(redPacketDetails.get(position).getLabelName());
        holder.dialog_threshold_use_name.setText(redPacketDetails.get(position).getName());
        holder.dialog_threshold_use_time.setText(redPacketDetails.get(position).getExpireTime() + "到期");
        holder.dialog_threshold_use_disAmount.setText(redPacketDetails.get(position).getTitle());
        // Clearing every flag before setting the tapped one means checking row 2 while row 0 is
        // checked leaves only row 2 selected, and unchecking the selected row leaves none.
        holder.dialog_threshold_use_check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            for (int i = 0; i < redPacketDetails.size(); i++) {
                redPacketDetails.get(i).setHasSelected(false);
            }
            redPacketDetails.get(position).setHasSelected(isChecked);
            holder.dialog_threshold_use_check.setChecked(redPacketDetails.get(position).isHasSelected());
            // Rebinding every row redraws the boxes just cleared; the listener removal at the
            // start of each bind keeps those redraws from firing listeners.
            notifyDataSetChanged();

        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        if (redPacketDetails != null) {
            return redPacketDetails.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView dialog_threshold_use_faceValue;
        private final TextView dialog_threshold_use_faceValue_ahead;
        private final TextView dialog_threshold_use_disAmount;
        private final TextView dialog_threshold_use_name;
        private final TextView dialog_threshold_use_time;
        private final CheckBox dialog_threshold_use_check;
        private final LinearLayout dialog_threshold_use_line;
        private final BiscuitTextView dialog_threshold_use_faceValue_labelName;
        private final TextView dialog_threshold_use_avasku;
        public ViewHolder(View itemView) {
            super(itemView);
            dialog_threshold_use_faceValue = itemView.findViewById(R.id.dialog_threshold_use_faceValue);
            dialog_threshold_use_faceValue_ahead = itemView.findViewById(R.id.dialog_threshold_use_faceValue_ahead);
            dialog_threshold_use_disAmount = itemView.findViewById(R.id.dialog_threshold_use_disAmount);
            dialog_threshold_use_name = itemView.findViewById(R.id.dialog_threshold_use_name);
            dialog_threshold_use_time = itemView.findViewById(R.id.dialog_threshold_use_time);
            dialog_threshold_use_check = itemView.findViewById(R.id.dialog_threshold_use_check);
            dialog_threshold_use_line = itemView.findViewById(R.id.dialog_threshold_use_line);
            dialog_threshold_use_faceValue_labelName = itemView.findViewById(R.id.dialog_threshold_use_faceValue_labelName);
            dialog_threshold_use_avasku = itemView.findViewById(R.id.dialog_threshold_use_avasku);

        }
    }
}
