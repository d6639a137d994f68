/*
 * Binds the goods-sell card layout: a FrameLayout root with twelve child views, including price,
 * status and sales-count text and a count row with add and reduce images. Either inflate overload
 * creates the tree and passes its root to bind. bind checks the IDs one by one in the listed order
 * and stops at the first absent one. On success every field is non-null and final, set once by the
 * private constructor. On failure a NullPointerException carries the resource name of the missing
 * ID.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.container.BiscuitFrameLayout;

public final class ItemGoodssellCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BiscuitButton bbtnSpecs;

  @NonNull
  public final BiscuitFrameLayout bllBtnItemInfo;

  @NonNull
  public final ImageView ivCountAdd;

  @NonNull
  public final ImageView ivCountReduce;

  @NonNull
  public final ImageView ivTest;

  /**
   * Contains the count controls, but ivCountAdd, ivCountReduce and tvCounts are each looked up
   * from the root rather than from this container.
   */
  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final TextView tvCounts;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriganPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSellNum;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which passes a view it actually found for every
   * argument.
   */
  private ItemGoodssellCardBinding(@NonNull FrameLayout rootView, @NonNull BiscuitButton bbtnSpecs,
      @NonNull BiscuitFrameLayout bllBtnItemInfo, @NonNull ImageView ivCountAdd,
      @NonNull ImageView ivCountReduce, @NonNull ImageView ivTest,
      @NonNull LinearLayout llCount, @NonNull TextView tvCounts, @NonNull TextView tvName,
      @NonNull TextView tvOriganPrice, @NonNull TextView tvPrice, @NonNull TextView tvSellNum,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bbtnSpecs = bbtnSpecs;
    this.bllBtnItemInfo = bllBtnItemInfo;
    this.ivCountAdd = ivCountAdd;
    this.ivCountReduce = ivCountReduce;
    this.ivTest = ivTest;
    this.llCount = llCount;
    this.tvCounts = tvCounts;
    this.tvName = tvName;
    this.tvOriganPrice = tvOriganPrice;
    this.tvPrice = tvPrice;
    this.tvSellNum = tvSellNum;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodssellCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, which leaves the root
    // detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodssellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted; the parent only provides layout params,
    // and addView does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goodssell_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodssellCardBinding bind(@NonNull View rootView) {
    // Records the ID last tried; the code after the block reads it to build the error message.
    int id;
    // A break from any null check exits this block and skips the constructor; because the lookups
    // run top to bottom, only the first missing view is reported.
    missingId: {
      id = R.id.bbtn_specs;
      // findChildViewById returns null, rather than throwing, when no view with this ID exists
      // under the root.
      BiscuitButton bbtnSpecs = ViewBindings.findChildViewById(rootView, id);
      if (bbtnSpecs == null) {
        break missingId;
      }

      id = R.id.bll_btn_item_info;
      BiscuitFrameLayout bllBtnItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (bllBtnItemInfo == null) {
        break missingId;
      }

      id = R.id.iv_count_add;
      ImageView ivCountAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCountAdd == null) {
        break missingId;
      }

      id = R.id.iv_count_reduce;
      ImageView ivCountReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivCountReduce == null) {
        break missingId;
      }

      id = R.id.iv_test;
      ImageView ivTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tv_counts;
      TextView tvCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvCounts == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_origan_price;
      TextView tvOriganPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriganPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_num;
      TextView tvSellNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSellNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share the type TextView,
      // so swapping two would still compile but bind the wrong views.
      return new ItemGoodssellCardBinding((FrameLayout) rootView, bbtnSpecs, bllBtnItemInfo,
          ivCountAdd, ivCountReduce, ivTest, llCount, tvCounts, tvName, tvOriganPrice, tvPrice,
          tvSellNum, tvStatus);
    }
    // Example: if tv_sell_num is absent but every earlier view is present, id is R.id.tv_sell_num
    // here and the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
