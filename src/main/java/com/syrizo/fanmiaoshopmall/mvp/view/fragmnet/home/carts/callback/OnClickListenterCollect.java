/*
 * Passes the tapped view, the item's group and child positions and its product id.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.carts.callback;

import android.view.View;

/**
 * 收藏购物车里的商品
 */
public interface OnClickListenterCollect {
    void onItemClick(View view, int groupPosition, int childPosition, String productId);
}
