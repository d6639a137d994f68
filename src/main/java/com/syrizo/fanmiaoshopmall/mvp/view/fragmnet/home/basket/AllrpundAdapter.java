/*
 * Lists dictionary entries as rows inside a popup, showing each entry's value and hiding the
 * divider under the last row. Tapping a row shows a toast with the entry's key, dismisses the
 * popup passed to the constructor and, when a callback was given, hands the tapped entry to it.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.rallafen.mall.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.DictSortEty;

import java.util.List;

public class AllrpundAdapter extends BaseQuickAdapter<DictSortEty, BaseViewHolder> {
    public interface OnDataBack{
        void onDataBack(DictSortEty bean);
    }
    List<DictSortEty> data;
    PopupWindow popWindow;
    OnDataBack onDataBack;

    /**
     * With this constructor onDataBack stays null, so a tap only shows the toast and closes the
     * popup.
     */
    public AllrpundAdapter(int layoutResId, @Nullable List<DictSortEty> data,PopupWindow popWindow) {
        super(layoutResId, data);
        this.data=data;
        this.popWindow=popWindow;
    }
    public AllrpundAdapter(int layoutResId, @Nullable List<DictSortEty> data,PopupWindow popWindow,OnDataBack onDataBack) {
        super(layoutResId, data);
        this.data=data;
        this.popWindow=popWindow;
        this.onDataBack=onDataBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, DictSortEty item) {
        helper.setText(R.id.tv_market_title,item.getDictValue());
        TextView tv_line =helper.getView(R.id.tv_line);
        // Only the row at the last index of the list given to the constructor gets an INVISIBLE
        // divider, which keeps that row as tall as the others.
        if(helper.getLayoutPosition()==data.size()-1){
            tv_line.setVisibility(View.INVISIBLE);
        }else{
            tv_line.setVisibility(View.VISIBLE);
        }
        helper.getView(R.id.ll_select).setOnClickListener(v -> {
            ToastUtils.showCenterToast(mContext,"点击了"+item.getDictKey());
            popWindow.dismiss();
            if(onDataBack!=null){
                onDataBack.onDataBack(item);
            }
        });
    }
}
