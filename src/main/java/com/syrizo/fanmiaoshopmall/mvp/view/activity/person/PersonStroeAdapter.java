/*
 * Binds each store entry to a list row, showing its name, its logo without cropping and its
 * opening hours as start-end. A tap on the row container opens the store details screen and passes
 * the store's id.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.person;

import android.widget.ImageView;

import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.StroeEty;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details.StroeDetailsMainActivity;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

import java.util.List;

public class PersonStroeAdapter extends BaseQuickAdapter<StroeEty, BaseViewHolder> {

    public PersonStroeAdapter(int layoutResId, List<StroeEty> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StroeEty item) {

        helper.setText(R.id.tv_stroe_name, item.getName());
        ImageView mImageView = helper.getView(R.id.iv_img);
        ImgUtils.setImageGildeNoCrop(mContext, mImageView, item.getLogoUrl(), R.mipmap.img);
        // For example, a start of 09:00 and an end of 21:00 give "营业时间：09:00-21:00".
        helper.setText(R.id.tv_time, "营业时间：" + item.getBusStartTime() + "-" + item.getBusEndTime());

        BiscuitLinearLayout bll_stroe = helper.getView(R.id.bll_stroe);
        // The listener is reset on every bind, so a recycled row opens the store it currently
        // shows.
        bll_stroe.setOnClickListener(view -> {
            IntentUtil.get().goActivity(mContext, StroeDetailsMainActivity.class, item.getId());
        });

    }
}
