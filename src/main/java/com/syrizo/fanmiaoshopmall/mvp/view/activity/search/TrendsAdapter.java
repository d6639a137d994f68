/*
 * Binds TestLayoutBean items into a row that shows the title. The item's field type decides two
 * things: whether the type icon is visible, and which screen a tap opens. Type 0 goes to goods
 * details, and any other value goes to the video page.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.search;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallafen.mall.common.utils.IntentUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.GoodsDetailsActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.videopage.VideoPageActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.sellhome.TestLayoutBean;

import java.util.List;

public class TrendsAdapter extends BaseQuickAdapter<TestLayoutBean, BaseViewHolder> {

    public TrendsAdapter(int layoutResId, List<TestLayoutBean> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestLayoutBean item) {
        TextView title = helper.getView(R.id.item_title);
        ImageView icon_type = helper.getView(R.id.iv_type);
        title.setText(item.getTitle());
        // Only type 0 hides the icon. Every non-zero type shows it, which matches the video branch
        // of the click handler below.
        if (item.getFieldType() == 0) {
            icon_type.setVisibility(View.GONE);
        } else {
            icon_type.setVisibility(View.VISIBLE);
        }
        // The lambda captures this row's item, so a recycled row gets a fresh listener on each
        // bind. mContext is the context held by BaseQuickAdapter.
        helper.itemView.setOnClickListener(v -> {
            if (item.getFieldType() == 0) {
                IntentUtil.get().goActivity(mContext, GoodsDetailsActivity.class);
            } else {
                IntentUtil.get().goActivity(mContext, VideoPageActivity.class);
            }
        });
    }
}
