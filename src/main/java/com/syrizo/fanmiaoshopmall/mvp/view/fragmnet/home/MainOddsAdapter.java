/*
 * Binds each odds entry's image and price into a row. Tapping any row opens EverydayOddsActivity
 * without passing the entry.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home;

import android.widget.ImageView;

import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.main.oddsEty;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.odds.EverydayOddsActivity;

import java.util.List;

public class MainOddsAdapter extends BaseQuickAdapter<oddsEty, BaseViewHolder> {

    public MainOddsAdapter(int layoutResId, List<oddsEty> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, oddsEty item) {
        ImageView ivUrl = helper.getView(R.id.iv_url);
        // Clears the row's background so only the loaded image or the ic_seat placeholder shows.
        ivUrl.setBackground(null);

        ImgUtils.setImageGildeNoCrop(mContext, ivUrl, item.getUrl(), R.mipmap.ic_seat);
        // Joining with an empty string turns the price into text whatever its numeric type.
        helper.setText(R.id.tv_price, "" + item.getPrice());

        helper.itemView.setOnClickListener(v -> {
            IntentUtil.get().goActivity(mContext, EverydayOddsActivity.class);
        });
    }
}
