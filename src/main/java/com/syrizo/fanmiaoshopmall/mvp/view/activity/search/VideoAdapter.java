/*
 * Binds each chatMsgEty as a small cell whose tv_time text is the message, and logs it on every
 * bind. Tapping any cell opens the video page with no item data passed.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.search;

import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.chatMsgEty;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.videopage.VideoPageActivity;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<chatMsgEty, BaseViewHolder> {

    public VideoAdapter(int layoutResId, List<chatMsgEty> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, chatMsgEty item) {
        // Logs at error level each time a cell binds, including when scrolling recycles it.
        LogUtils.e("TAG", item.getMsg());
        helper.setText(R.id.tv_time, item.getMsg());
        helper.itemView.setOnClickListener(view -> {
            IntentUtil.get().goActivity(mContext, VideoPageActivity.class);
        });
    }
}
