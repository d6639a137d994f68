/*
 * Wraps the item_manjian layout, a LinearLayout root holding a BiscuitFrameLayout, an ImageView
 * and a subsidy TextView. Inflation hands the root to bind, which resolves the three children by
 * ID in that order and builds the binding. If any child is absent it throws, naming the first one
 * not found.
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
import com.lorbebex.biscuit.widget.container.BiscuitFrameLayout;

public final class ItemManjianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitFrameLayout biscuitFrameLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvSubsidy;

  /**
   * Private; bind is the only caller and passes it views that are all non-null.
   */
  private ItemManjianBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitFrameLayout biscuitFrameLayout, @NonNull ImageView ivImg,
      @NonNull TextView tvSubsidy) {
    this.rootView = rootView;
    this.biscuitFrameLayout = biscuitFrameLayout;
    this.ivImg = ivImg;
    this.tvSubsidy = tvSubsidy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManjianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManjianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so bind always gets the inflated root itself. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_manjian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManjianBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Unlike the card layouts, every field except the root is a real child lookup here, so any of
    // the three IDs can end up in the message.
    missingId: {
      // The frame layout is found by ID as a descendant, so it is a different view from the
      // LinearLayout root.
      id = R.id.biscuitFrameLayout;
      BiscuitFrameLayout biscuitFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (biscuitFrameLayout == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemManjianBinding((LinearLayout) rootView, biscuitFrameLayout, ivImg, tvSubsidy);
    }
    // The lookups stop at the first failure. If biscuitFrameLayout is present but iv_img and
    // tv_subsidy both are not, only iv_img is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
