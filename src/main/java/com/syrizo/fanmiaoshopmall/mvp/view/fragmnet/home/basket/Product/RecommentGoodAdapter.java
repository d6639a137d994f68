/*
 * Binds recommended product records to rows built from the basket product list item layout. The
 * list passed to the constructor is the adapter's backing data, so callers add records to it and
 * then notify the adapter to refresh.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.Product;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.ProductPageEty;

import java.util.List;

/**
 * 为你推荐的商品
 */
public class RecommentGoodAdapter extends BaseQuickAdapter<ProductPageEty.RecordsDTO, BaseViewHolder> {

    public RecommentGoodAdapter(List<ProductPageEty.RecordsDTO> data) {
        super(R.layout.item_basket_product_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductPageEty.RecordsDTO item) {

    }
}
