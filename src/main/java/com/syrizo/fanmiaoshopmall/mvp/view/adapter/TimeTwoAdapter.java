/*
 * Lists hour slots, showing each TimeItemBean's time string and marking the selected one with a
 * visible check image and highlighted text colour.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.TimeItemBean;

import java.util.List;

public class TimeTwoAdapter extends BaseQuickAdapter<TimeItemBean, BaseViewHolder> {

    public TimeTwoAdapter(int layoutResId, List<TimeItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeItemBean item) {
        TextView view = helper.getView(R.id.select_hour);
        // Both visibility and colour are set on every bind, so a recycled row drops an earlier
        // selection mark.
        helper.setVisible(R.id.iv_select_img,item.getIsSelect());
        helper.setText(R.id.select_hour , item.getTime());
        if (item.getIsSelect()) {
            view.setTextColor(mContext.getColor(R.color.color_0FD06A));
        } else {
            view.setTextColor(mContext.getColor(R.color.black));
        }
    }
}
