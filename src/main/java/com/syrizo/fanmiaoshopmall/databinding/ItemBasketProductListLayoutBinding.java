/*
 * Binds one basket product row. inflate expands the item_basket_product_list_layout resource and
 * hands the root to bind. bind looks up fourteen required child views by id and wraps them, with
 * the FrameLayout root, in a holder whose final public fields callers read directly. bind can also
 * be called alone on a view that was already inflated. If any required id is absent, no holder is
 * built, and a NullPointerException names the missing resource.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.lorbebex.biscuit.widget.container.BiscuitFrameLayout;

public final class ItemBasketProductListLayoutBinding implements ViewBinding {
  /**
   * Kept as the concrete FrameLayout type so getRoot can satisfy ViewBinding without callers
   * needing a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is set once in the constructor, from a lookup that bind has already checked
   * for null, so code reading it after a successful bind never sees null.
   */
  @NonNull
  public final BiscuitTextView basketActivityTex;

  @NonNull
  public final ImageView basketCountAdd;

  @NonNull
  public final ImageView basketCountReduce;

  @NonNull
  public final TextView basketCounts;

  @NonNull
  public final BiscuitButton bbtnSpecs;

  @NonNull
  public final BiscuitFrameLayout bllBtnItemInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStroeName;

  /**
   * Private, so bind is the only way to build an instance, which keeps the non-null guarantee on
   * every field.
   */
  private ItemBasketProductListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull BiscuitTextView basketActivityTex, @NonNull ImageView basketCountAdd,
      @NonNull ImageView basketCountReduce, @NonNull TextView basketCounts,
      @NonNull BiscuitButton bbtnSpecs, @NonNull BiscuitFrameLayout bllBtnItemInfo,
      @NonNull ImageView ivClose, @NonNull RoundedImageView ivImg, @NonNull LinearLayout llCount,
      @NonNull TextView tvCostPrice, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvStroeName) {
    this.rootView = rootView;
    this.basketActivityTex = basketActivityTex;
    this.basketCountAdd = basketCountAdd;
    this.basketCountReduce = basketCountReduce;
    this.basketCounts = basketCounts;
    this.bbtnSpecs = bbtnSpecs;
    this.bllBtnItemInfo = bllBtnItemInfo;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.llCount = llCount;
    this.tvCostPrice = tvCostPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvStroeName = tvStroeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This is the same view bind received, now typed as FrameLayout; it is the top of the inflated
    // row.
    return rootView;
  }

  @NonNull
  public static ItemBasketProductListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the row detached, so its root gets no layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketProductListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the inflater build the root's
    // layout params from parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_basket_product_list_layout, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketProductListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any lookup that finds null breaks out to the throw after this block, and id still holds the
    // id set just before it; only a complete set of views reaches the return inside.
    missingId: {
      // Lookups run in a fixed order and the first null wins. If both tv_name and tv_price were
      // absent, id would hold tv_name when the break fires, so only tv_name is reported.
      id = R.id.basket_activity_tex;
      // findChildViewById searches below the root and returns null rather than throwing when the
      // id is not there.
      BiscuitTextView basketActivityTex = ViewBindings.findChildViewById(rootView, id);
      if (basketActivityTex == null) {
        break missingId;
      }

      id = R.id.basket_count_add;
      ImageView basketCountAdd = ViewBindings.findChildViewById(rootView, id);
      if (basketCountAdd == null) {
        break missingId;
      }

      id = R.id.basket_count_reduce;
      ImageView basketCountReduce = ViewBindings.findChildViewById(rootView, id);
      if (basketCountReduce == null) {
        break missingId;
      }

      id = R.id.basket_counts;
      TextView basketCounts = ViewBindings.findChildViewById(rootView, id);
      if (basketCounts == null) {
        break missingId;
      }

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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_stroe_name;
      TextView tvStroeName = ViewBindings.findChildViewById(rootView, id);
      if (tvStroeName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view message.
      return new ItemBasketProductListLayoutBinding((FrameLayout) rootView, basketActivityTex,
          basketCountAdd, basketCountReduce, basketCounts, bbtnSpecs, bllBtnItemInfo, ivClose,
          ivImg, llCount, tvCostPrice, tvName, tvPrice, tvStatus, tvStroeName);
    }
    // This reports the full resource name. For example, a missing tv_name gives
    // "com.syrizo.fanmiaoshopmall:id/tv_name", not the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
