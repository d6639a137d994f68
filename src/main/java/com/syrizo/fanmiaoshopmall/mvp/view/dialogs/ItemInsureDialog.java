/*
 * Bottom-sheet dialog that only inflates dialog_item_insure. initView and loadData are empty, so
 * it binds no data and attaches no listeners.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.os.Bundle;
import android.view.View;

import com.syrizo.fanmiaoshopmall.R;

public class ItemInsureDialog extends BaseBottomSheetDialog {

    @Override
    protected int layoutResId() {
        return R.layout.dialog_item_insure;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

}
