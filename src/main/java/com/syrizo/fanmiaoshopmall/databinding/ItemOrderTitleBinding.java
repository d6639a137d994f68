/*
 * Binds the two child views of the item_order_title layout to fields for direct access. inflate
 * creates the layout and passes its root to bind. bind looks up iv_xgx and then tv_title, and
 * throws, naming the missing id, if either is absent.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

public final class ItemOrderTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitTextView ivXgx;

  @NonNull
  public final TextView tvTitle;

  private ItemOrderTitleBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitTextView ivXgx, @NonNull TextView tvTitle) {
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
  public static ItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. The view is added to it with addView just when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with iv_xgx present and tv_title missing, id ends as R.id.tv_title, and that is the
    // name reported.
    missingId: {
      id = R.id.iv_xgx;
      BiscuitTextView ivXgx = ViewBindings.findChildViewById(rootView, id);
      if (ivXgx == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other class throws
      // ClassCastException here.
      return new ItemOrderTitleBinding((LinearLayout) rootView, ivXgx, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
