/*
 * Wraps the item_trends layout, whose root is a FrameLayout, in an object with typed references to
 * its eight required child views. Both inflate overloads inflate the layout and then hand the root
 * to bind, and callers holding an already inflated view can call bind directly. bind looks up each
 * child by id in a fixed order and either builds the holder or throws an exception that names the
 * first id it could not find. All fields are final and are set once in the private constructor, so
 * a holder never refers to a partly found layout.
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

public final class ItemTrendsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BiscuitButton bbtnSpecs;

  @NonNull
  public final BiscuitFrameLayout bllBtnItemInfo;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvCounts;

  @NonNull
  public final TextView tvStatus;

  private ItemTrendsBinding(@NonNull FrameLayout rootView, @NonNull BiscuitButton bbtnSpecs,
      @NonNull BiscuitFrameLayout bllBtnItemInfo, @NonNull TextView itemTitle,
      @NonNull ImageView ivTest, @NonNull ImageView ivType, @NonNull TextView tvCostPrice,
      @NonNull TextView tvCounts, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bbtnSpecs = bbtnSpecs;
    this.bllBtnItemInfo = bllBtnItemInfo;
    this.itemTitle = itemTitle;
    this.ivTest = ivTest;
    this.ivType = ivType;
    this.tvCostPrice = tvCostPrice;
    this.tvCounts = tvCounts;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater gets no container to build layout params from, and the
    // root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens separately below. Passing
    // parent still lets it create layout params that suit that container. When attachToParent is
    // true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.item_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendsBinding bind(@NonNull View rootView) {
    // Keeps the id looked up most recently, so after a break it holds the id of the view that was
    // absent.
    int id;
    // Each lookup searches below rootView and breaks out of this block on the first null. Because
    // the lookups run in field order, if both bbtn_specs and tv_status are absent, only bbtn_specs
    // is reported.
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

      id = R.id.iv_test;
      ImageView ivTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemTrendsBinding((FrameLayout) rootView, bbtnSpecs, bllBtnItemInfo, itemTitle,
          ivTest, ivType, tvCostPrice, tvCounts, tvStatus);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_counts is reported
    // with a name ending in id/tv_counts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
