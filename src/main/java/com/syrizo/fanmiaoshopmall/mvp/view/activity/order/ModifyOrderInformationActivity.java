/*
 * Shows a screen for changing order information, with a white status bar and a titled back button;
 * only the title and the layout resource are set up here.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.order;

import com.rallafen.mall.common.base.BaseActivity;
import com.syrizo.fanmiaoshopmall.R;

public class ModifyOrderInformationActivity extends BaseActivity {

    @Override
    protected void initView() {
        super.initView();
        setTitle3("改订单信息", R.mipmap.ic_back,"",this);
        com.rallafen.mall.common.utils.Utils.setStatusWhite(true,this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modify_order_information;
    }
}
