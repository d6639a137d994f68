/*
 * Lists markets as rows inside a popup, showing each market's name and hiding the divider under
 * the last row; tapping any row only dismisses the popup passed to the constructor.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.MarketEty;

import java.util.List;

public class MarketsAdapter extends BaseQuickAdapter<MarketEty, BaseViewHolder> {

    List<MarketEty> data;
    PopupWindow popWindow;

    public MarketsAdapter(int layoutResId, @Nullable List<MarketEty> data, PopupWindow popWindow) {
        super(layoutResId, data);
        this.data=data;
        this.popWindow=popWindow;
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketEty item) {
        helper.setText(R.id.tv_market_title,item.getName());
        TextView tv_line =helper.getView(R.id.tv_line);
        // Compares against the last index of the list given to the constructor; INVISIBLE keeps
        // the last row as tall as the others.
        if(helper.getLayoutPosition()==data.size()-1){
            tv_line.setVisibility(View.INVISIBLE);
        }else{
            tv_line.setVisibility(View.VISIBLE);
        }
        helper.getView(R.id.ll_select).setOnClickListener(v -> {
            popWindow.dismiss();
        });
    }
}
