/*
 * Shows an order's products in a popup anchored to the bottom of the screen, and builds and
 * displays it as soon as the constructor runs. initView inflates popup_goods_info into a second
 * PopupWindow created locally, not into this instance. It hooks the close icon to dismiss that
 * window, fills the RecyclerView through dataAdapter, and dims the host activity to half alpha
 * until dismissal restores it. The inner adapter binds each ProductsDTO to a row: name, quantity,
 * SKU spec and price, and a logo loaded with Glide through mContext.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.order.MallConfirmOrderEty;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import java.util.List;

public class PopupGoodsInfo extends PopupWindow {

    View parent;
    Activity activity;
    ImageView iv_close;
    Context mContext;

    RecyclerView rv_data_talk;

    dataAdapter dataAdapter;
    BiscuitButton bbtn_submit;
    List<MallConfirmOrderEty.ProductContainerDTO.ProductsDTO> productsDTOList;

    /**
     * Constructing the object shows the popup at once, so parent must already be attached to a
     * window. The context argument only reaches the superclass, while mContext is what Glide uses
     * for the row images.
     */
    public PopupGoodsInfo(Context context, View parent, Activity activity, Context mContext, List<MallConfirmOrderEty.ProductContainerDTO.ProductsDTO> productsDTOList) {
        super(context);
        this.parent = parent;
        this.activity = activity;
        this.mContext = mContext;
        this.productsDTOList = productsDTOList;
        initView();
    }


    private void initView() {

        // Inflating with a null root means the layout root's own layout_ attributes are ignored.
        // The size comes from the PopupWindow arguments instead: full width, content height and
        // focusable.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_goods_info, null);
        final PopupWindow promptDialog = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        rv_data_talk = root.findViewById(R.id.rv_data_talk);
        iv_close = root.findViewById(R.id.iv_close);
        // Must run after rv_data_talk is looked up, because the adapter is attached to that view.
        dataAdapter();
        iv_close.setOnClickListener(view -> {
            promptDialog.dismiss();
        });

        promptDialog.setAnimationStyle(android.R.style.Animation_Dialog);
        promptDialog.setFocusable(true);
        promptDialog.setOutsideTouchable(false);
        promptDialog.setBackgroundDrawable(new BitmapDrawable());
        promptDialog.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Half alpha on the whole activity window gives the dimmed backdrop; the listener below
        // sets it back to 1.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        promptDialog.showAtLocation(parent, Gravity.BOTTOM, 0, 0);


        // restore the activity's dim level once the popup closes
        promptDialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });

    }

    private void dataAdapter() {
        // The row layout item_popup_goods_info supplies the view ids that convert fills, and the
        // rows come from the list passed to the constructor.
        dataAdapter = new dataAdapter(R.layout.item_popup_goods_info, productsDTOList);
        rv_data_talk.setAdapter(dataAdapter);

    }


    class dataAdapter extends BaseQuickAdapter<MallConfirmOrderEty.ProductContainerDTO.ProductsDTO, BaseViewHolder> {
        private int mPosition;

        public dataAdapter(int layoutResId, List<MallConfirmOrderEty.ProductContainerDTO.ProductsDTO> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MallConfirmOrderEty.ProductContainerDTO.ProductsDTO item) {

            ImageView imageView = helper.getView(R.id.tv_img);
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_num, "数量:"+item.getProductNum());
            // Each pass writes the same two views, so the last SKU's spec, weight and amount are
            // what shows. With null or empty skus both views are cleared.
            if (null != item.getSkus() && item.getSkus().size() > 0) {
                for (int i =0; i< item.getSkus().size();i++) {
                    // For example, a SKU with attribute text X and weight 500 shows as the spec
                    // label, X, then 500g. Its price line is the yuan sign followed by its total
                    // amount.
                    helper.setText(R.id.tv_attribute, "规格:   "+item.getSkus().get(i).getSkuNoSaleAttr() +item.getSkus().get(i).getWeight()+"g" );
                    helper.setText(R.id.tv_price, "￥" +item.getSkus().get(i).getSkuProductTotalAmount());
                }
            } else {
                helper.setText(R.id.tv_attribute, "");
                helper.setText(R.id.tv_price, "");
            }
            // Glide.with ties the image request to mContext, so if that is an Activity the load
            // follows its lifecycle.
            Glide.with(mContext).load(item.getLogoUrl()).into(imageView);



        }

    }


}
