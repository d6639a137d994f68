/*
 * Binds the list item layout: a FrameLayout root with nine child views, including a
 * BiscuitFrameLayout container, three ImageViews and five TextViews for name, prices, status and
 * store name. Either inflate overload builds the tree and hands the root to bind. bind looks up
 * each ID in a fixed order and stops at the first one it cannot find. A complete set produces an
 * immutable binding whose fields are all non-null. A missing one produces a NullPointerException
 * carrying that ID's resource name.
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
import com.lorbebex.biscuit.widget.container.BiscuitFrameLayout;

public final class ItemListLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts the root to FrameLayout, the layout's top element must
   * be a FrameLayout or subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved from the root by its own ID; the views below are also looked up from the root,
   * whether or not they sit inside this container.
   */
  @NonNull
  public final BiscuitFrameLayout bllBtnItemInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLogoUrl;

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
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ItemListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull BiscuitFrameLayout bllBtnItemInfo, @NonNull ImageView ivClose,
      @NonNull ImageView ivImg, @NonNull ImageView ivLogoUrl, @NonNull TextView tvCostPrice,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvStroeName) {
    this.rootView = rootView;
    this.bllBtnItemInfo = bllBtnItemInfo;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivLogoUrl = ivLogoUrl;
    this.tvCostPrice = tvCostPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvStroeName = tvStroeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false: the root is returned
    // unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; addView attaches
    // when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the error path can report it.
    int id;
    // Lookups run top to bottom, and the first null breaks out of this block, skipping the rest
    // and the constructor; only one missing ID is ever reported.
    missingId: {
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
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_logo_url;
      ImageView ivLogoUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoUrl == null) {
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

      // Arguments must follow the constructor's parameter order; five share the type TextView, so
      // a swap would compile but bind the wrong views.
      return new ItemListLayoutBinding((FrameLayout) rootView, bllBtnItemInfo, ivClose, ivImg,
          ivLogoUrl, tvCostPrice, tvName, tvPrice, tvStatus, tvStroeName);
    }
    // Example: with tv_status missing and the six views before it present, id holds
    // R.id.tv_status, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
