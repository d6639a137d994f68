/*
 * Binds the item_stroe_select_address layout, whose FrameLayout root carries a drop label, a
 * right-hand image, an address text and two line texts. Five references come from id lookups in
 * bind. The sixth, rlItem, is the root itself, so rootView and rlItem refer to the same object.
 * Both inflate methods end in bind, which throws naming the first id it cannot find.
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

public final class ItemStroeSelectAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BiscuitTextView btvDrop;

  @NonNull
  public final ImageView ivRight;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final FrameLayout rlItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine1;

  private ItemStroeSelectAddressBinding(@NonNull FrameLayout rootView,
      @NonNull BiscuitTextView btvDrop, @NonNull ImageView ivRight, @NonNull FrameLayout rlItem,
      @NonNull TextView tvAddress, @NonNull TextView tvLine, @NonNull TextView tvLine1) {
    this.rootView = rootView;
    this.btvDrop = btvDrop;
    this.ivRight = ivRight;
    this.rlItem = rlItem;
    this.tvAddress = tvAddress;
    this.tvLine = tvLine;
    this.tvLine1 = tvLine1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStroeSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStroeSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here; the view is attached below when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stroe_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStroeSelectAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btv_drop;
      BiscuitTextView btvDrop = ViewBindings.findChildViewById(rootView, id);
      if (btvDrop == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // rlItem is the root cast to FrameLayout, not a lookup, so it can never be missing. A root
      // of another type throws ClassCastException here, before the remaining lookups run.
      FrameLayout rlItem = (FrameLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // This is the last required child; a null here still exits with id set to tv_line1 for the
      // message.
      id = R.id.tv_line1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      return new ItemStroeSelectAddressBinding((FrameLayout) rootView, btvDrop, ivRight, rlItem,
          tvAddress, tvLine, tvLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
