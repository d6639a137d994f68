/*
 * Fills each row's ExpandCollpaseTextView with the title of an exampleEty item. The constructor
 * passes the list to the base adapter, also keeps its own reference in the data field, and accepts
 * an EvaluateDialog that it never stores.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.videopage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.EvaluateDialog;
import com.wyx.components.widgets.ExpandCollpaseTextView;

import java.util.List;

public class evaluateAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {
    List<exampleEty> data;

    public evaluateAdapter(int layoutResId, List<exampleEty> data, EvaluateDialog evaluateDialog) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, exampleEty item) {

        ExpandCollpaseTextView textView = helper.getView(R.id.expand_textview);
        // The row layout must contain expand_textview, since the text is set on it without a null
        // check.
        textView.setText(item.getTitle());
    }
}
