/*
 * Binds the like/collect list item: the root is a SwipeMenuLayout, and its children are a
 * ConstraintLayout item area, a cover ImageView and three TextViews. Either inflate overload
 * creates the views and passes the root to bind. bind resolves cl_item, iv_cover, tv_cancel,
 * tv_make and tv_title in that order. It builds the binding only if all five exist; otherwise it
 * throws a NullPointerException naming the first absent ID. The fields are final and set once, so
 * a binding always refers to the views of one inflated item.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemLikeCollectBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout, and getRoot returns that type, so callers reach it without a cast;
   * the layout's top element must match.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Looked up by ID from the root like the other fields, not through any parent-child path.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvTitle;

  private ItemLikeCollectBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivCover, @NonNull TextView tvCancel,
      @NonNull TextView tvMake, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivCover = ivCover;
    this.tvCancel = tvCancel;
    this.tvMake = tvMake;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested; addView does the attaching, which
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_like_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeCollectBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved, which is the one reported if the block is left early.
    int id;
    // A break from any null check skips the constructor and reaches the throw below.
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a SwipeMenuLayout.
      return new ItemLikeCollectBinding((SwipeMenuLayout) rootView, clItem, ivCover, tvCancel,
          tvMake, tvTitle);
    }
    // Example: if tv_make is absent but cl_item, iv_cover and tv_cancel exist, id is R.id.tv_make
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
