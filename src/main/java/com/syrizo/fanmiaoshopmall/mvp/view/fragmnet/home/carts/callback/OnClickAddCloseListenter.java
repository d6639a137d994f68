/*
 * Carries the tapped view and the item's group and child positions along with the type code and
 * target count.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.carts.callback;

import android.view.View;

/**
 * 购物车数量加减：type 1 减，2 加；num 是点击后的目标数量
 */
public interface OnClickAddCloseListenter {
    void onItemClick(View view, int type, int groupPosition, int childPosition, int num);
}
