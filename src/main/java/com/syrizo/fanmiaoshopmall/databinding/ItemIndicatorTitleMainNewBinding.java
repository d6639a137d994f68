/*
 * Binds the item_indicator_title_main_new layout: a LinearLayout root holding an ImageView with ID
 * iv_xgx and a TextView with ID tv_title. inflate creates the tree and hands its root to bind.
 * bind resolves both children in that order, returning a binding with both fields non-null, or
 * throwing a NullPointerException naming the first missing ID.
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

public final class ItemIndicatorTitleMainNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivXgx;

  @NonNull
  public final TextView tvTitle;

  private ItemIndicatorTitleMainNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivXgx, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivXgx = ivXgx;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorTitleMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root is detached and carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorTitleMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflation alone never attaches; addView does that only when
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_indicator_title_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorTitleMainNewBinding bind(@NonNull View rootView) {
    // The ID under lookup; after a break it identifies which required view was absent.
    int id;
    // Any null result breaks here and skips the constructor, so a partially found layout never
    // produces a binding.
    missingId: {
      id = R.id.iv_xgx;
      ImageView ivXgx = ViewBindings.findChildViewById(rootView, id);
      if (ivXgx == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout or this cast throws ClassCastException.
      return new ItemIndicatorTitleMainNewBinding((LinearLayout) rootView, ivXgx, tvTitle);
    }
    // Example: if iv_xgx is missing, the block exits at the first check, so tv_title is never
    // searched and the message names iv_xgx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
