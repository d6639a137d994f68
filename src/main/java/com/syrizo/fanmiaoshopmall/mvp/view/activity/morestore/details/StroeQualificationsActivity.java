/*
 * Displays the store qualification page with a white status bar and a titled header whose back
 * icon finishes the activity through onClick.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details;

import android.view.View;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.utils.Utils;
import com.syrizo.fanmiaoshopmall.R;

/**
 * 店铺资质
 */
public class StroeQualificationsActivity extends BaseActivity {

    @Override
    protected void initView() {
        super.initView();
        Utils.setStatusWhite(true, this);
        // Passing this routes the title's back icon to onClick below.
        setTitle("店铺资质", R.mipmap.ic_back, this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_stroe_qualifications;
    }
}
