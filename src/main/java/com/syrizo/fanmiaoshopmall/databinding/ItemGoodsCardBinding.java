/*
 * Wraps one inflated goods card layout: a FrameLayout root plus six child views found by ID.
 * Either inflate overload creates the view tree and hands its root to bind. bind looks up each
 * child in a fixed order and either builds the binding or throws, naming the first ID it could not
 * find. Every field is set once in the private constructor and never changes, so callers can read
 * the fields directly after binding.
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
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.container.BiscuitFrameLayout;

public final class ItemGoodsCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BiscuitButton bbtnSpecs;

  @NonNull
  public final BiscuitFrameLayout bllBtnItemInfo;

  /**
   * Declared as TextView, so the layout element with ID iv_close must be a TextView or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final TextView tvCounts;

  @NonNull
  public final TextView tvName;

  private ItemGoodsCardBinding(@NonNull FrameLayout rootView, @NonNull BiscuitButton bbtnSpecs,
      @NonNull BiscuitFrameLayout bllBtnItemInfo, @NonNull TextView ivClose,
      @NonNull ImageView ivTest, @NonNull TextView tvCounts, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bbtnSpecs = bbtnSpecs;
    this.bllBtnItemInfo = bllBtnItemInfo;
    this.ivClose = ivClose;
    this.ivTest = ivTest;
    this.tvCounts = tvCounts;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and addView
    // below does any attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsCardBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the exception.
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

      id = R.id.iv_close;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_test;
      ImageView ivTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTest == null) {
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

      // The cast requires the layout's top element to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemGoodsCardBinding((FrameLayout) rootView, bbtnSpecs, bllBtnItemInfo, ivClose,
          ivTest, tvCounts, tvName);
    }
    // Example: if tv_counts is absent but the earlier views exist, id still equals R.id.tv_counts,
    // so the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
