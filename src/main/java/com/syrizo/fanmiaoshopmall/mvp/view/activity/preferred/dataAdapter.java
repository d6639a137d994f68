/*
 * Binds each exampleEty to a card by writing its title into the card and making the card open
 * GoodsDetailsActivity when tapped. The item is not handed to that screen, so every card leads to
 * the same page.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.preferred;

import com.rallafen.mall.common.utils.IntentUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.GoodsDetailsActivity;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

import java.util.List;

public class dataAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {


    public dataAdapter(int layoutResId,
                       List<exampleEty> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, exampleEty item) {
        helper.setText(R.id.tv_title, item.getTitle());
        BiscuitLinearLayout bll_btn_item_info = helper.getView(R.id.bll_card_btn);
        // A fresh listener is set on each bind, which replaces the one left by the row this holder
        // showed before.
        bll_btn_item_info.setOnClickListener(view-> IntentUtil.get().goActivity(mContext, GoodsDetailsActivity.class));
    }
}
