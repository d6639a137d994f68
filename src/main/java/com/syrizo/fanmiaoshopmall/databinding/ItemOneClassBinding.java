/*
 * Binds the item_one_class layout, whose LinearLayout root holds an ImageView and two TextViews,
 * to typed fields. llCardBtn is not looked up: it is simply the root cast to LinearLayout, so it
 * and getRoot return the same view. Every other child is found by ID in order. The first missing
 * one stops binding with an exception that names it.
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

public final class ItemOneClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelects;

  /**
   * Same object as rootView, so listeners or styling set on it apply to the whole item.
   */
  @NonNull
  public final LinearLayout llCardBtn;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTitleName;

  private ItemOneClassBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelects,
      @NonNull LinearLayout llCardBtn, @NonNull TextView tvLine, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivSelects = ivSelects;
    this.llCardBtn = llCardBtn;
    this.tvLine = tvLine;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_one_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneClassBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_selects;
      ImageView ivSelects = ViewBindings.findChildViewById(rootView, id);
      if (ivSelects == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root is reused, so a failure on a later view still
      // reports that later view's ID.
      LinearLayout llCardBtn = (LinearLayout) rootView;

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // rootView and llCardBtn are passed as one and the same reference.
      return new ItemOneClassBinding((LinearLayout) rootView, ivSelects, llCardBtn, tvLine,
          tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
