/*
 * Holds direct references to the views of the fragment_shop_cart layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up fourteen child views by id in a fixed order and, once all are found, passes
 * them with the root to the private constructor. If any lookup fails, bind stops at the first
 * missing id and throws a NullPointerException naming it, so no partly filled binding is ever
 * created.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallafen.mall.common.widgets.NonScrollExpandableListView;
import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.widget.ScrollCallbackRecyclerView;

public final class FragmentShopCartBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot as a LinearLayout, the type
   * bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelGoods;

  @NonNull
  public final NonScrollExpandableListView cartExpandablelistview;

  @NonNull
  public final TextView cartMoney;

  @NonNull
  public final TextView cartNum;

  @NonNull
  public final Button cartShoppMoular;

  @NonNull
  public final CheckBox cbAllSelect;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ScrollCallbackRecyclerView listData;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final SwipeRefreshLoadMoreView refreshData;

  @NonNull
  public final LinearLayout shopcarNodataLin;

  @NonNull
  public final TextView tvManageCart;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentShopCartBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelGoods,
      @NonNull NonScrollExpandableListView cartExpandablelistview, @NonNull TextView cartMoney,
      @NonNull TextView cartNum, @NonNull Button cartShoppMoular, @NonNull CheckBox cbAllSelect,
      @NonNull ComposeView composeView, @NonNull ScrollCallbackRecyclerView listData,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llMoney, @NonNull LinearLayout llTotal,
      @NonNull SwipeRefreshLoadMoreView refreshData, @NonNull LinearLayout shopcarNodataLin,
      @NonNull TextView tvManageCart) {
    this.rootView = rootView;
    this.btnDelGoods = btnDelGoods;
    this.cartExpandablelistview = cartExpandablelistview;
    this.cartMoney = cartMoney;
    this.cartNum = cartNum;
    this.cartShoppMoular = cartShoppMoular;
    this.cbAllSelect = cbAllSelect;
    this.composeView = composeView;
    this.listData = listData;
    this.llLike = llLike;
    this.llMoney = llMoney;
    this.llTotal = llTotal;
    this.refreshData = refreshData;
    this.shopcarNodataLin = shopcarNodataLin;
    this.tvManageCart = tvManageCart;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root of fragment_shop_cart are not turned
   * into layout params until the view is added somewhere.
   */
  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout root rather than parent,
    // and bind needs that root. parent still supplies matching layout params, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_shop_cart, parent, false);
    // When attachToParent is true, parent must be non-null; with false a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; only a
    // complete set of views reaches the return inside.
    missingId: {
      // Lookups run in this order and stop at the first null. If both cart_num and tv_manage_cart
      // were absent, id would still hold cart_num when the block is left, and only that name is
      // reported.
      id = R.id.btn_del_goods;
      Button btnDelGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnDelGoods == null) {
        break missingId;
      }

      id = R.id.cart_expandablelistview;
      NonScrollExpandableListView cartExpandablelistview = ViewBindings.findChildViewById(rootView, id);
      if (cartExpandablelistview == null) {
        break missingId;
      }

      id = R.id.cart_money;
      TextView cartMoney = ViewBindings.findChildViewById(rootView, id);
      if (cartMoney == null) {
        break missingId;
      }

      id = R.id.cart_num;
      TextView cartNum = ViewBindings.findChildViewById(rootView, id);
      if (cartNum == null) {
        break missingId;
      }

      id = R.id.cart_shopp_moular;
      Button cartShoppMoular = ViewBindings.findChildViewById(rootView, id);
      if (cartShoppMoular == null) {
        break missingId;
      }

      id = R.id.cb_all_select;
      CheckBox cbAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbAllSelect == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.list_data;
      ScrollCallbackRecyclerView listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      SwipeRefreshLoadMoreView refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      id = R.id.shopcar_nodata_lin;
      LinearLayout shopcarNodataLin = ViewBindings.findChildViewById(rootView, id);
      if (shopcarNodataLin == null) {
        break missingId;
      }

      id = R.id.tv_manage_cart;
      TextView tvManageCart = ViewBindings.findChildViewById(rootView, id);
      if (tvManageCart == null) {
        break missingId;
      }

      // The cast assumes rootView is the LinearLayout at the root of this layout; binding a view
      // of another type fails here with a ClassCastException.
      return new FragmentShopCartBinding((LinearLayout) rootView, btnDelGoods,
          cartExpandablelistview, cartMoney, cartNum, cartShoppMoular, cbAllSelect, composeView,
          listData, llLike, llMoney, llTotal, refreshData, shopcarNodataLin, tvManageCart);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into a readable name, such as one ending in id/cart_num, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
