/*
 * Shows plain strings as row titles and sends a tap on a row's info button to one of two screens,
 * chosen by the row's adapter position. Positions 1, 3 and 5 open ArtcleMainActivity and every
 * other position opens VideoPageActivity.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.preferred;

import android.view.View;

import com.rallafen.mall.common.utils.IntentUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.article.ArtcleMainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.videopage.VideoPageActivity;

import java.util.List;

public class foodsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public foodsAdapter(int layoutResId,
                        List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_title, item);
        helper.getAbsoluteAdapterPosition();

        View view1 = helper.getView(R.id.bll_btn_item_info);
        view1.setOnClickListener(view -> {
            // The position is read when the tap happens, not when the row is bound, so it matches
            // where the row sits at that moment. For example, a tap on the row at position 3 opens
            // the article screen and one at position 4 opens the video screen.
            if (helper.getAbsoluteAdapterPosition() == 1
                    || helper.getAbsoluteAdapterPosition() == 3
                    || helper.getAbsoluteAdapterPosition() == 5) {
                IntentUtil.get().goActivity(mContext, ArtcleMainActivity.class);
            } else {
                IntentUtil.get().goActivity(mContext, VideoPageActivity.class);
            }
        });
    }
}
