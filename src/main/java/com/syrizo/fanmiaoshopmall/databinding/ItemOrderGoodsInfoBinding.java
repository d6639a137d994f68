/*
 * Gives typed access to the item_order_goods_info layout: a FrameLayout root with an ImageView,
 * BiscuitTextViews for name, num and weight, and TextViews for the two prices. It uses the same
 * view IDs as ItemMoreStoreOrderGoodsInfoBinding but inflates a different layout. Creation always
 * ends in bind, which finds the six children by ID in a fixed order. It constructs the binding
 * only when all are present, and otherwise throws naming the first absent ID.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

public final class ItemOrderGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final BiscuitTextView orderConfirmGoodName;

  @NonNull
  public final BiscuitTextView orderConfirmGoodNum;

  @NonNull
  public final TextView orderConfirmGoodOriginalPrice;

  @NonNull
  public final TextView orderConfirmGoodPrice;

  @NonNull
  public final BiscuitTextView orderConfirmGoodWeight;

  private ItemOrderGoodsInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg,
      @NonNull BiscuitTextView orderConfirmGoodName,
      @NonNull BiscuitTextView orderConfirmGoodNum,
      @NonNull TextView orderConfirmGoodOriginalPrice, @NonNull TextView orderConfirmGoodPrice,
      @NonNull BiscuitTextView orderConfirmGoodWeight) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.orderConfirmGoodName = orderConfirmGoodName;
    this.orderConfirmGoodNum = orderConfirmGoodNum;
    this.orderConfirmGoodOriginalPrice = orderConfirmGoodOriginalPrice;
    this.orderConfirmGoodPrice = orderConfirmGoodPrice;
    this.orderConfirmGoodWeight = orderConfirmGoodWeight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied, since the inflater has
    // no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields parent-aware layout params while still
    // returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.item_order_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported by name.
    int id;
    missingId: {
      // id is updated before each lookup, so the break path reports the exact view that failed.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.order_confirm_good_name;
      BiscuitTextView orderConfirmGoodName = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmGoodName == null) {
        break missingId;
      }

      id = R.id.order_confirm_good_num;
      BiscuitTextView orderConfirmGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmGoodNum == null) {
        break missingId;
      }

      id = R.id.order_confirm_good_originalPrice;
      // The two prices are plain TextViews while name, num and weight are BiscuitTextViews; if the
      // layout's class for an ID does not fit the local's type, this assignment throws
      // ClassCastException.
      TextView orderConfirmGoodOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmGoodOriginalPrice == null) {
        break missingId;
      }

      id = R.id.order_confirm_good_price;
      TextView orderConfirmGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmGoodPrice == null) {
        break missingId;
      }

      id = R.id.order_confirm_good_weight;
      BiscuitTextView orderConfirmGoodWeight = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmGoodWeight == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a non-FrameLayout root throws
      // ClassCastException here.
      return new ItemOrderGoodsInfoBinding((FrameLayout) rootView, ivImg, orderConfirmGoodName,
          orderConfirmGoodNum, orderConfirmGoodOriginalPrice, orderConfirmGoodPrice,
          orderConfirmGoodWeight);
    }
    // The numeric id becomes a readable resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
