/*
 * Renders addresses as a selectable list: each row shows the detail text, the name with a title
 * chosen by isSex, and the phone. The default address gets a selected icon, and every row except
 * the last shows a divider.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.address.MyAddressEty;

import java.util.List;

public class selectAdapter extends BaseQuickAdapter<MyAddressEty, BaseViewHolder> {
    List<MyAddressEty> data;

    public selectAdapter(int layoutResId, List<MyAddressEty> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAddressEty item) {
        helper.setText(R.id.tv_title, item.getDetailsAddress());
        // true appends "先生" to the name and false appends "女士"; both branches write the field, so
        // recycled rows are always overwritten.
        if (item.isSex()) {
            helper.setText(R.id.tv_name, item.getName() + "先生");
        } else {
            helper.setText(R.id.tv_name, item.getName() + "女士");
        }
        helper.setText(R.id.tv_phone, item.getPhone());
        ImageView iv_address = helper.getView(R.id.iv_address);
        TextView tv_line = helper.getView(R.id.tv_line);

        if (item.isHasDefault()) {
            iv_address.setBackgroundResource(R.mipmap.ic_select_wz);
        } else {
            iv_address.setBackgroundResource(R.mipmap.ic_unselect);
        }
        // Hide the divider under the last item; recycled rows must show it again
        if (helper.getLayoutPosition() == data.size() - 1) {
            tv_line.setVisibility(View.INVISIBLE);
        } else {
            tv_line.setVisibility(View.VISIBLE);
        }
    }


}
