/*
 * Shows the fragment_my layout and adds no behaviour beyond what BaseFragment provides.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.delivery;

import com.rallafen.mall.common.base.BaseFragment;
import com.syrizo.fanmiaoshopmall.R;

public class MyFragment extends BaseFragment {


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my;
    }


}
