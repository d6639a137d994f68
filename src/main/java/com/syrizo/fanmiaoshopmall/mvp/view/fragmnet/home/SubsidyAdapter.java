/*
 * Same subsidy row binding as the self-sell list, but each image and its frame are sized to one
 * fifth of the screen width. The size is measured once in the constructor from the activity's
 * display and reused on every bind. Tapping a row opens GoodsDetailsActivity with the entry's
 * product id.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.main.SubsidyEty;
import com.syrizo.fanmiaoshopmall.mvp.util.AmountFormatter;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.GoodsDetailsActivity;
import com.lorbebex.biscuit.widget.container.BiscuitFrameLayout;

import java.util.List;

public class SubsidyAdapter extends BaseQuickAdapter<SubsidyEty, BaseViewHolder> {
    /**
     * Measured once at construction and applied on every bind; the height equals the width, so the
     * image is square.
     */
    int widthInPixels;
    int heightInPixels;

    public SubsidyAdapter(int layoutResId, List<SubsidyEty> data, Activity activity) {
        super(layoutResId, data);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        // Integer division: a 1080-pixel-wide screen gives 216 by 216 pixels, and a 1081-pixel
        // screen also gives 216.
        widthInPixels = screenWidth / 5;
        heightInPixels = widthInPixels;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubsidyEty item) {

        ImageView ivImg = helper.getView(R.id.iv_img);
        ViewGroup.LayoutParams layoutParams = ivImg.getLayoutParams();
        // Applied on every bind, so a reused row view always gets the same size whatever its
        // layout file says.
        layoutParams.width = widthInPixels;
        layoutParams.height = heightInPixels;
        ivImg.setLayoutParams(layoutParams);

        BiscuitFrameLayout biscuitFrameLayout = helper.getView(R.id.biscuitFrameLayout);
        ViewGroup.LayoutParams layoutParamsbiscuitFrameLayout = biscuitFrameLayout.getLayoutParams();
        // Only the frame's width is matched to the image, so the two line up; the frame's height
        // stays as the layout sets it.
        layoutParamsbiscuitFrameLayout.width = widthInPixels;
        biscuitFrameLayout.setLayoutParams(layoutParamsbiscuitFrameLayout);


        TextView tvSubsidy = helper.getView(R.id.tv_subsidy);
        ImgUtils.setImageGildeNoCrop(mContext, ivImg, item.getUrl(), R.mipmap.ic_seat);
        // The label reads "满<total>减<face>"; both amounts pass through removeTrailingZeros first.
        tvSubsidy.setText("满" + AmountFormatter.INSTANCE.removeTrailingZeros(item.getTotalAmount()) + "减" + AmountFormatter.INSTANCE.removeTrailingZeros(item.getFaceAmount()));
        helper.itemView.setOnClickListener(v -> {
            // The product id is passed along, so the detail screen opens the tapped product.
            IntentUtil.get().goActivity(mContext, GoodsDetailsActivity.class, item.getProductId());
        });
    }
}
