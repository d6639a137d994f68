/*
 * Wraps the item_main_title_data layout, a plain LinearLayout root holding an image and a title
 * TextView, with the root also exposed as llCardBtn. Inflation passes the root to bind, which
 * finds the two children by ID and throws, naming the first missing one, if either is absent.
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

public final class ItemMainTitleDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImgTop;

  @NonNull
  public final LinearLayout llCardBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs this; rootView and llCardBtn receive the same LinearLayout.
   */
  private ItemMainTitleDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImgTop,
      @NonNull LinearLayout llCardBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImgTop = ivImgTop;
    this.llCardBtn = llCardBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTitleDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTitleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does it when requested, so bind receives the
    // layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_title_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTitleDataBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Breaking out keeps the failing ID in id so the message below can name it.
    missingId: {
      id = R.id.iv_img_top;
      ImageView ivImgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivImgTop == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this field cannot be missing. It throws
      // ClassCastException only if the root is not a LinearLayout.
      LinearLayout llCardBtn = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMainTitleDataBinding((LinearLayout) rootView, ivImgTop, llCardBtn, tvTitle);
    }
    // Only iv_img_top or tv_title can be named here, since the root needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
