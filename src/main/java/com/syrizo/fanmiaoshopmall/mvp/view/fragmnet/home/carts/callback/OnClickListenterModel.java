/*
 * isChecked is the new state; the two positions locate the item within its group.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.carts.callback;

import android.view.View;

/**
 * 勾选或取消购物车里的一件商品
 */
public interface OnClickListenterModel {
    void onItemClick(boolean isChecked, View view, int groupPosition, int childPosition);
}
