/*
 * Holder for one quick-link cell in a TransformersLayout grid. initView looks up the cell's views
 * once and gives the card a minimum width of one fifth of the screen after a 32dp margin. onBind
 * fills in the name and loads the icon with rounded corners, passing ic_seat as a default image.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.UiUtils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.main.QuickLinkEty;
import com.zaaach.transformerslayout.holder.Holder;

import java.util.List;

public class TransformersHolder extends Holder<QuickLinkEty> {

    private ImageView iv_img_top;
    private TextView title;
    private LinearLayout ll_card_btn;


    public TransformersHolder(View itemView) {
        super(itemView);


    }

    @Override
    protected void initView(View itemView) {
        Context context = itemView.getContext();
        ll_card_btn=itemView.findViewById(R.id.ll_card_btn);
        iv_img_top = itemView.findViewById(R.id.iv_img_top);
        title = itemView.findViewById(R.id.tv_title);

        // Example: on a 1080px-wide screen where dip2px gives 96px for 32dp, the available width
        // is 984 and each cell gets at least 196px, because integer division drops the remainder.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        //间隔32dp
        int widthSpace= UiUtils.dip2px(context, 32.0F);
        int AvailableWidth=width-widthSpace;
        int itemAvailableWidth = AvailableWidth / 5;
        ll_card_btn.setMinimumWidth(itemAvailableWidth);
    }

    @Override
    public void onBind(Context context, List<QuickLinkEty> list, QuickLinkEty data, int position) {
        // A null entry returns early and leaves the views as they were.
        if(data==null){
            return;
        }

        title.setText(data.getName());
        ImgUtils.setImageRoundGilde(itemView.getContext(),iv_img_top,data.getIconUrl(),R.mipmap.ic_seat);
    }
}
