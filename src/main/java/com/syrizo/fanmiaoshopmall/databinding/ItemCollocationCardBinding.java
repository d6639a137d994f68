/*
 * Binds the item_collocation_card layout, whose root is a BiscuitLinearLayout. Five children are
 * found by id, while bllCardBtn is the root itself, so it and getRoot return the same object.
 * inflate builds the tree and calls bind, which casts the root first and then looks up the
 * children in field order, throwing on the first missing id.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class ItemCollocationCardBinding implements ViewBinding {
  @NonNull
  private final BiscuitLinearLayout rootView;

  /**
   * Same instance as rootView; bind fills it from the root rather than by id.
   */
  @NonNull
  public final BiscuitLinearLayout bllCardBtn;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSellPrice;

  private ItemCollocationCardBinding(@NonNull BiscuitLinearLayout rootView,
      @NonNull BiscuitLinearLayout bllCardBtn, @NonNull ImageView ivAdd, @NonNull ImageView ivImg,
      @NonNull TextView tvCostPrice, @NonNull TextView tvName, @NonNull TextView tvSellPrice) {
    this.rootView = rootView;
    this.bllCardBtn = bllCardBtn;
    this.ivAdd = ivAdd;
    this.ivImg = ivImg;
    this.tvCostPrice = tvCostPrice;
    this.tvName = tvName;
    this.tvSellPrice = tvSellPrice;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollocationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollocationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so this returns the card's root rather than the parent.
    View root = inflater.inflate(R.layout.item_collocation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollocationCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Runs first and without a null check. The root cannot be missing, but a root of another
      // class throws ClassCastException here, before any child is searched.
      BiscuitLinearLayout bllCardBtn = (BiscuitLinearLayout) rootView;

      // From here on a null result breaks out with id naming the view. For example, a card without
      // tv_cost_price fails after iv_add and iv_img are found, and tv_name and tv_sell_price are
      // never looked up.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_cost_price;
      TextView tvCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      // This cast repeats the earlier one and cannot fail once that one has passed.
      return new ItemCollocationCardBinding((BiscuitLinearLayout) rootView, bllCardBtn, ivAdd,
          ivImg, tvCostPrice, tvName, tvSellPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
