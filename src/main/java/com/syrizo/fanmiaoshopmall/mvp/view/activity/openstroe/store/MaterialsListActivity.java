/*
 * Shows the fixed screen listing the materials needed to apply for a store. It sets dark
 * status-bar text and a title with a back icon; the layout is set both through getLayoutResId and
 * again in onCreate.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.store;

import android.os.Bundle;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.utils.Utils;
import com.syrizo.fanmiaoshopmall.R;

/**
 * 入驻资料
 */
public class MaterialsListActivity extends BaseActivity {


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_materials_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materials_list);
    }

    @Override
    protected void initView() {
        super.initView();
        Utils.setStatusTextColor(true,this);
        setTitle3("申请开店入驻材料清单", R.mipmap.ic_back,"", this);
    }

}
