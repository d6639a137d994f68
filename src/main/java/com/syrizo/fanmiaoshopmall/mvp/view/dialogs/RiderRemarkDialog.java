/*
 * Bottom sheet that inflates the rider remark layout; its submit button only dismisses the sheet
 * and loadData does nothing, so nothing entered is read or sent.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.os.Bundle;
import android.view.View;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

/**
 * 骑手备注
 */
public class RiderRemarkDialog extends BaseBottomSheetDialog {

    BiscuitButton bbtn_submit;

    @Override
    protected void loadData(Bundle arguments) {

    }

    @Override
    protected int layoutResId() {
        return R.layout.dialog_rider_remark;
    }

    @Override
    protected void initView(View view) {
        bbtn_submit=findViewById(R.id.bbtn_submit);
        bbtn_submit.setOnClickListener(v -> dismiss());
    }
}
