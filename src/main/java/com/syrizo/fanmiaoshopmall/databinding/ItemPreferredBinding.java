/*
 * Binds the item_preferred layout, a FrameLayout root with fifteen named children: a
 * BiscuitButton, a BiscuitFrameLayout, four ImageViews, a LinearLayout, a BiscuitTextView and
 * seven TextViews. inflate builds the tree and hands it to bind, which resolves each child in a
 * fixed order and stops at the first one absent. The finished holder exposes every child as a
 * final field, so one bind call per inflated view serves all later updates to it.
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
import com.lorbebex.biscuit.widget.container.BiscuitFrameLayout;

public final class ItemPreferredBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BiscuitButton bbtnSpecs;

  @NonNull
  public final BiscuitFrameLayout bllBtnItemInfo;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCountAdd;

  @NonNull
  public final ImageView ivCountReduce;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final BiscuitTextView storeGoodActivityTex;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvCounts;

  @NonNull
  public final TextView tvOneBuy;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVipPrice;

  private ItemPreferredBinding(@NonNull FrameLayout rootView, @NonNull BiscuitButton bbtnSpecs,
      @NonNull BiscuitFrameLayout bllBtnItemInfo, @NonNull TextView itemTitle,
      @NonNull ImageView ivClose, @NonNull ImageView ivCountAdd, @NonNull ImageView ivCountReduce,
      @NonNull ImageView ivImg, @NonNull LinearLayout llCount,
      @NonNull BiscuitTextView storeGoodActivityTex, @NonNull TextView tvCostPrice,
      @NonNull TextView tvCounts, @NonNull TextView tvOneBuy, @NonNull TextView tvSellPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.bbtnSpecs = bbtnSpecs;
    this.bllBtnItemInfo = bllBtnItemInfo;
    this.itemTitle = itemTitle;
    this.ivClose = ivClose;
    this.ivCountAdd = ivCountAdd;
    this.ivCountReduce = ivCountReduce;
    this.ivImg = ivImg;
    this.llCount = llCount;
    this.storeGoodActivityTex = storeGoodActivityTex;
    this.tvCostPrice = tvCostPrice;
    this.tvCounts = tvCounts;
    this.tvOneBuy = tvOneBuy;
    this.tvSellPrice = tvSellPrice;
    this.tvStatus = tvStatus;
    this.tvVipPrice = tvVipPrice;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the item's own FrameLayout root rather than
    // parent, while parent still supplies layout params. The manual addView that follows needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_preferred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferredBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fifteen searches run in field order from bbtn_specs to tv_vip_price, and a later view is
    // reached only if all earlier ones were found. For example, with tv_status absent, the
    // thirteen searches before it succeed, the fourteenth fails, tv_vip_price is never searched,
    // and the message ends in "id/tv_status".
    missingId: {
      id = R.id.bbtn_specs;
      BiscuitButton bbtnSpecs = ViewBindings.findChildViewById(rootView, id);
      if (bbtnSpecs == null) {
        break missingId;
      }

      id = R.id.bll_btn_item_info;
      BiscuitFrameLayout bllBtnItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (bllBtnItemInfo == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // Custom widget types are bound the same way as platform ones. The view under
      // store_good_activity_tex must be assignable to BiscuitTextView, or the cast on assignment
      // throws ClassCastException.
      id = R.id.store_good_activity_tex;
      BiscuitTextView storeGoodActivityTex = ViewBindings.findChildViewById(rootView, id);
      if (storeGoodActivityTex == null) {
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

      id = R.id.tv_one_buy;
      TextView tvOneBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvOneBuy == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which sorts fields by name. Because seven of
      // them are TextViews, swapping two would still compile and silently bind the wrong view.
      return new ItemPreferredBinding((FrameLayout) rootView, bbtnSpecs, bllBtnItemInfo, itemTitle,
          ivClose, ivCountAdd, ivCountReduce, ivImg, llCount, storeGoodActivityTex, tvCostPrice,
          tvCounts, tvOneBuy, tvSellPrice, tvStatus, tvVipPrice);
    }
    // e.g. "com.syrizo.fanmiaoshopmall:id/tv_vip_price" if only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
