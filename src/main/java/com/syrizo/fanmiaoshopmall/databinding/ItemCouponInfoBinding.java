/*
 * Binds the item_coupon_info layout, which has a LinearLayout root, and exposes a BiscuitTextView
 * for the coupon type and a TextView title. inflate creates the view tree and hands it to bind.
 * bind resolves both children in a fixed order and throws if either is missing, so a binding it
 * returns never holds a null view.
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

public final class ItemCouponInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitTextView btvCouponType;

  @NonNull
  public final TextView tvTitle;

  private ItemCouponInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitTextView btvCouponType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btvCouponType = btvCouponType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned View is the inflated root, not the parent; if
    // the caller asked to attach, the root is added next.
    View root = inflater.inflate(R.layout.item_coupon_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btv_coupon_type;
      // Lookups run in field order, so if both children are absent, the message names
      // btv_coupon_type because the first failure breaks out.
      BiscuitTextView btvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (btvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCouponInfoBinding((LinearLayout) rootView, btvCouponType, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
