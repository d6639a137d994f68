/*
 * Binds each goods entry to a list row: it loads the main picture with a placeholder image, shows
 * the name and sell price, and makes both the buy button and the whole card open the goods details
 * screen with that item's id. The constructor passes the list to the base adapter and also keeps
 * the same reference in its own field.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.article;

import android.widget.ImageView;

import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.GoodsListEty;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.GoodsDetailsActivity;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

import java.util.List;

public class ArticleGoodsAdapter extends BaseQuickAdapter<GoodsListEty, BaseViewHolder> {

    List<GoodsListEty> data;
    public ArticleGoodsAdapter(int layoutResId, List<GoodsListEty> data, ArtcleMainActivity selectAddressActivity) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListEty item) {
        ImageView iv_goods_img = helper.getView(R.id.iv_goods_img);
        ImgUtils.setImageGilde(mContext, iv_goods_img, item.getMainFirstPicUrl(), R.mipmap.img);
        helper.setText(R.id.tv_goods_name, item.getName());
        // String concatenation turns the price into text, so the CharSequence form of setText is
        // used.
        helper.setText(R.id.tv_price, item.getSellPrice()+"");
        BiscuitLinearLayout bll_card_btn = helper.getView(R.id.bll_card_btn);
        BiscuitButton bbtn_buy = helper.getView(R.id.bbtn_buy);
        // Rows are recycled, so both listeners are set again on every bind. Each lambda captures
        // the item being bound now, which means a reused row always opens the details for its
        // current goods id.
        bbtn_buy.setOnClickListener(v -> IntentUtil.get().goActivity(mContext, GoodsDetailsActivity.class,item.getId()));
        bll_card_btn.setOnClickListener(v -> IntentUtil.get().goActivity(mContext,  GoodsDetailsActivity.class, item.getId()));

    }
}
