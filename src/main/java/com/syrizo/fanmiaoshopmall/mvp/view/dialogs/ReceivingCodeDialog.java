/*
 * Bottom sheet whose switch toggles between two panels: checked shows ll_open and hides ll_close,
 * and unchecked does the reverse.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.syrizo.fanmiaoshopmall.R;

public class ReceivingCodeDialog extends BaseBottomSheetDialog {
    Switch code_state;
    LinearLayout ll_close;
    LinearLayout ll_open;
    @Override
    protected int layoutResId() {
        return R.layout.dialog_receiving_code;
    }

    @Override
    protected void initView(View view) {


    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Views are looked up in loadData, not initView. Until the switch first changes, both
        // panels keep the visibility set in the layout.
        code_state = findViewById(R.id.code_state);
        ll_close = findViewById(R.id.ll_close);
        ll_open = findViewById(R.id.ll_open);
        code_state.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                ll_close.setVisibility(View.GONE);
                ll_open.setVisibility(View.VISIBLE);
            } else {
                ll_close.setVisibility(View.VISIBLE);
                ll_open.setVisibility(View.GONE);
            }
        });
    }

}
