/*
 * Holds direct references to the nine child views of the popup_cart layout and its
 * BiscuitLinearLayout root, so callers read them as fields instead of looking them up again. Both
 * inflate overloads end in bind. bind looks up each id once, in a fixed order, and either returns
 * an instance with every field set or throws. Its fields are final, so the set of views stays
 * fixed for the life of the instance.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.util.MaxHeightRecyclerView;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

/**
 * @description 购物车弹窗
 */
public final class PopupCartBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, whose return type is narrowed from View to
   * BiscuitLinearLayout, so callers need no cast.
   */
  @NonNull
  private final BiscuitLinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnSumbit;

  @NonNull
  public final BiscuitTextView btvGoodsCount;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final LinearLayout llCarts;

  @NonNull
  public final LinearLayout popshopcarNodataLin;

  @NonNull
  public final MaxHeightRecyclerView rvData;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvTotalPrice;

  private PopupCartBinding(@NonNull BiscuitLinearLayout rootView, @NonNull BiscuitButton bbtnSumbit,
      @NonNull BiscuitTextView btvGoodsCount, @NonNull ImageView ivCart, @NonNull LinearLayout llCarts,
      @NonNull LinearLayout popshopcarNodataLin, @NonNull MaxHeightRecyclerView rvData,
      @NonNull TextView tvCart, @NonNull TextView tvClear, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.bbtnSumbit = bbtnSumbit;
    this.btvGoodsCount = btvGoodsCount;
    this.ivCart = ivCart;
    this.llCarts = llCarts;
    this.popshopcarNodataLin = popshopcarNodataLin;
    this.rvData = rvData;
    this.tvCart = tvCart;
    this.tvClear = tvClear;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams; use the
    // three-argument form when the popup's size must follow its layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: parent only supplies LayoutParams, and the explicit addView
    // below does the attaching. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.popup_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCartBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Lookups run in this order, and the first missing view ends the block. Example: if tv_cart is
    // absent, id is set to R.id.tv_cart, the null check breaks, and the six views already found
    // are dropped.
    missingId: {
      id = R.id.bbtn_sumbit;
      BiscuitButton bbtnSumbit = ViewBindings.findChildViewById(rootView, id);
      if (bbtnSumbit == null) {
        break missingId;
      }

      id = R.id.btv_goods_count;
      BiscuitTextView btvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (btvGoodsCount == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ll_carts;
      LinearLayout llCarts = ViewBindings.findChildViewById(rootView, id);
      if (llCarts == null) {
        break missingId;
      }

      id = R.id.popshopcar_nodata_lin;
      LinearLayout popshopcarNodataLin = ViewBindings.findChildViewById(rootView, id);
      if (popshopcarNodataLin == null) {
        break missingId;
      }

      id = R.id.rv_data;
      MaxHeightRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      TextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast assumes the layout's root is a
      // BiscuitLinearLayout; any other root type fails here with a ClassCastException.
      return new PopupCartBinding((BiscuitLinearLayout) rootView, bbtnSumbit, btvGoodsCount, ivCart,
          llCarts, popshopcarNodataLin, rvData, tvCart, tvClear, tvTotalPrice);
    }
    // This is reached only through a break. The numeric id becomes a readable name such as
    // "com.syrizo.fanmiaoshopmall:id/tv_clear" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
