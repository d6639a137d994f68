/*
 * Binds the item_classify_right layout: a FrameLayout root and fourteen children, mixing platform
 * widgets with BiscuitButton, BiscuitLinearLayout and BiscuitTextView. inflate creates the tree
 * and passes it to bind, which tries the ids one after another. It either returns a fully
 * populated binding or throws naming the first missing id, so no partly built instance is
 * returned. Every field is final and non-null once construction finishes, so callers can use any
 * of them without checks.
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
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class ItemClassifyRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A BiscuitButton, so the view under bbtn_specs must be of that class. A plain Button there
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final BiscuitButton bbtnSpecs;

  /**
   * Typed as BiscuitLinearLayout rather than LinearLayout, so callers reach that class's own
   * methods without casting.
   */
  @NonNull
  public final BiscuitLinearLayout bllBtnItemInfo;

  @NonNull
  public final BiscuitTextView classifyGoodActivityTex;

  @NonNull
  public final ImageView ivCountAdd;

  @NonNull
  public final ImageView ivCountReduce;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvCounts;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOneBuy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSellOut;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ItemClassifyRightBinding(@NonNull FrameLayout rootView, @NonNull BiscuitButton bbtnSpecs,
      @NonNull BiscuitLinearLayout bllBtnItemInfo, @NonNull BiscuitTextView classifyGoodActivityTex,
      @NonNull ImageView ivCountAdd, @NonNull ImageView ivCountReduce, @NonNull ImageView ivImg,
      @NonNull LinearLayout llCount, @NonNull TextView tvCostPrice, @NonNull TextView tvCounts,
      @NonNull TextView tvName, @NonNull TextView tvOneBuy, @NonNull TextView tvPrice,
      @NonNull TextView tvSellOut, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bbtnSpecs = bbtnSpecs;
    this.bllBtnItemInfo = bllBtnItemInfo;
    this.classifyGoodActivityTex = classifyGoodActivityTex;
    this.ivCountAdd = ivCountAdd;
    this.ivCountReduce = ivCountReduce;
    this.ivImg = ivImg;
    this.llCount = llCount;
    this.tvCostPrice = tvCostPrice;
    this.tvCounts = tvCounts;
    this.tvName = tvName;
    this.tvOneBuy = tvOneBuy;
    this.tvPrice = tvPrice;
    this.tvSellOut = tvSellOut;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, which the caller adds to a parent if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's FrameLayout root and not the
    // parent. When a parent is given, the root still gets that parent's layout params.
    View root = inflater.inflate(R.layout.item_classify_right, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The fourteen lookups run top to bottom and stop at the first null, so id names that view.
    // For example, if iv_count_add and tv_price are both absent, the message names iv_count_add
    // and tv_price is never searched.
    missingId: {
      id = R.id.bbtn_specs;
      BiscuitButton bbtnSpecs = ViewBindings.findChildViewById(rootView, id);
      if (bbtnSpecs == null) {
        break missingId;
      }

      id = R.id.bll_btn_item_info;
      BiscuitLinearLayout bllBtnItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (bllBtnItemInfo == null) {
        break missingId;
      }

      id = R.id.classify_good_activity_tex;
      BiscuitTextView classifyGoodActivityTex = ViewBindings.findChildViewById(rootView, id);
      if (classifyGoodActivityTex == null) {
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

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tv_cost_price;
      TextView tvCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPrice == null) {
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

      id = R.id.tv_one_buy;
      TextView tvOneBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvOneBuy == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_out;
      TextView tvSellOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSellOut == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a missing child is reported before a wrong root class
      // is detected.
      return new ItemClassifyRightBinding((FrameLayout) rootView, bbtnSpecs, bllBtnItemInfo,
          classifyGoodActivityTex, ivCountAdd, ivCountReduce, ivImg, llCount, tvCostPrice, tvCounts,
          tvName, tvOneBuy, tvPrice, tvSellOut, tvStatus);
    }
    // getResourceName turns the numeric id into a readable resource name, so the message shows
    // which view was missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
