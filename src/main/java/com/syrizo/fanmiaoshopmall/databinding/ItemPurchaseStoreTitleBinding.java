/*
 * Wraps the store-title row layout, whose root is a LinearLayout, and exposes typed references to
 * its four required children. Both inflate overloads end in bind, and bind can also be called on a
 * view that was inflated elsewhere. bind looks up each child by id and builds the binding only
 * when every child is present. All fields are final, so a binding stays tied to the one view tree
 * it was built from.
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
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class ItemPurchaseStoreTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitLinearLayout bllPress;

  @NonNull
  public final ImageView ivTitleImg;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemPurchaseStoreTitleBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitLinearLayout bllPress, @NonNull ImageView ivTitleImg,
      @NonNull LinearLayout llTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bllPress = bllPress;
    this.ivTitleImg = ivTitleImg;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseStoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseStoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching is always refused here. The addView below does the attaching instead, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_purchase_store_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseStoreTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bll_press;
      // Children are checked in field order, and the first one missing ends the checks. The views
      // already found are then dropped.
      BiscuitLinearLayout bllPress = ViewBindings.findChildViewById(rootView, id);
      if (bllPress == null) {
        break missingId;
      }

      id = R.id.iv_title_img;
      ImageView ivTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleImg == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, so any other root fails with
      // ClassCastException even when all four children are found.
      return new ItemPurchaseStoreTitleBinding((LinearLayout) rootView, bllPress, ivTitleImg,
          llTitle, tvTitle);
    }
    // Example: bll_press and iv_title_img are found but ll_title is not. id still holds
    // R.id.ll_title when the block is left, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
