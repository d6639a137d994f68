/*
 * Fills each row of the article comment list from one comment record. The content goes into an
 * expandable text view, and the author name, time, like count and author picture fill the other
 * views.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.article;

import android.widget.ImageView;

import com.rallafen.mall.common.utils.ImgUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.CommnetListEty;
import com.wyx.components.widgets.ExpandCollpaseTextView;

import java.util.List;

public class ArtcleEvaluateAdapter extends BaseQuickAdapter<CommnetListEty.RecordsDTO, BaseViewHolder> {

    /**
     * This field holds the same list reference that is handed to the base adapter.
     */
    List<CommnetListEty.RecordsDTO> data;
    public ArtcleEvaluateAdapter(int layoutResId, List<CommnetListEty.RecordsDTO> data, ArtcleMainActivity activity) {
        super(layoutResId, data);
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommnetListEty.RecordsDTO item) {
        // The content is set directly on the expand/collapse view, which is fetched from the
        // holder, rather than through helper.setText.
        ExpandCollpaseTextView textView = helper.getView(R.id.expand_textview);
        textView.setText(item.getContent());
        ImageView ivImg = helper.getView(R.id.iv_img);
        helper.setText(R.id.tv_name,item.getAuName());
        helper.setText(R.id.tv_time,item.getCreateTime());
        helper.setText(R.id.tv_likes,item.getLikeNumber());
        // Loads the author's picture URL into iv_img through ImgUtils, also passing
        // R.mipmap.ic_seat.
        ImgUtils.setImageGildeNoCrop(mContext,ivImg,item.getAuPictureUrl(),R.mipmap.ic_seat);
    }
}
