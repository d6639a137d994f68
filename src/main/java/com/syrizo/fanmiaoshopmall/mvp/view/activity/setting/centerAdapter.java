/*
 * Fills each row with the record's problem text and makes the row's ll_question_item open
 * QuestionInfoActivity, passing the record's id.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.setting;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rallafen.mall.common.utils.IntentUtil;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.center.StroeCenterEty;

import java.util.List;

/**
 * 常见问题列表：显示问题，点开进入问题详情（传问题 id）
 */
public class centerAdapter extends BaseQuickAdapter<StroeCenterEty.RecordsDTO, BaseViewHolder> {

    public centerAdapter(int layoutResId, @Nullable List<StroeCenterEty.RecordsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StroeCenterEty.RecordsDTO item) {
        helper.setText(R.id.tv_question, item.getProblem());
        // The listener is replaced on every bind, so a recycled row always opens the item it
        // currently shows.
        helper.getView(R.id.ll_question_item).setOnClickListener(v ->
                IntentUtil.get().goActivity(mContext, QuestionInfoActivity.class, item.getId()));
    }
}
