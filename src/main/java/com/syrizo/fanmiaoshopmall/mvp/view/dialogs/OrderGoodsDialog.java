/*
 * Bottom-sheet dialog that lists the products of an order being confirmed. loadData pulls a
 * serialized product container out of the Bundle under the key "Products". GoodsAdapter then binds
 * each product's image, name and quantity into a single-column list and strikes through the
 * original-price text.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallafen.mall.common.utils.ImgUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.order.MallConfirmOrderEty;

import java.util.List;

public class OrderGoodsDialog extends BaseBottomSheetDialog {

    /**
     * Starts as an empty container and is replaced by the one read from the Bundle in loadData.
     */
    MallConfirmOrderEty.ProductContainerDTO productContainerDTOS=new MallConfirmOrderEty.ProductContainerDTO();
    RecyclerView rv_goods;
    ImageView iv_close;
    GoodsAdapter goodsAdapter;
    @Override
    protected int layoutResId() {
        return R.layout.dialog_order_goods;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // loadData needs a non-null Bundle that holds a ProductContainerDTO under "Products". A
        // missing Bundle, a missing key or a value of another type fails here, before any view is
        // set up.
        productContainerDTOS= (MallConfirmOrderEty.ProductContainerDTO) savedInstanceState.getSerializable("Products");
        iv_close=findViewById(R.id.iv_close);
        rv_goods=findViewById(R.id.rv_goods);
        // A span count of 1 with orientation 1 (StaggeredGridLayoutManager.VERTICAL) gives a plain
        // vertical one-column list.
        rv_goods.setLayoutManager(new StaggeredGridLayoutManager(1, 1));
        goodsAdapter = new GoodsAdapter(R.layout.item_order_info_goods, productContainerDTOS.getProducts());
        rv_goods.setAdapter(goodsAdapter);
    }

    public class GoodsAdapter extends BaseQuickAdapter<MallConfirmOrderEty.ProductContainerDTO.ProductsDTO, BaseViewHolder> {
        int positon = -1;

        public GoodsAdapter(int layoutResId, @Nullable List<MallConfirmOrderEty.ProductContainerDTO.ProductsDTO> data) {

            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MallConfirmOrderEty.ProductContainerDTO.ProductsDTO item) {
            // The product logo URL is loaded with the app logo resource passed in as the default
            // image.
            ImageView iv_goods_img = helper.getView(R.id.iv_goods_img);
            //商品图
            ImgUtils.setImageGildeNoCrop(mContext, iv_goods_img, item.getLogoUrl(), R.mipmap.logo);
            //商品名字
            helper.setText(R.id.tv_goods_name, item.getName());
            //数量
            helper.setText(R.id.tv_goods_num, "数量：" + item.getProductNum());
            //原价
            TextView tv_origan_price = helper.getView(R.id.tv_origan_price);
            // setFlags replaces every paint flag. ANTI_ALIAS_FLAG is included alongside the
            // strike-through so the struck text keeps its smoothing.
            tv_origan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        }


    }
}
