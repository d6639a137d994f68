/*
 * The tapped view and the item's group and child positions accompany the record ids.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.carts.callback;

import android.view.View;

import java.util.List;

/**
 * 删除购物车商品：ids 是要删除的购物车记录 id
 */
public interface OnClickDeleteListenter {
    void onItemClick(View view, int groupPosition, int childPosition, List<String> ids);
}
