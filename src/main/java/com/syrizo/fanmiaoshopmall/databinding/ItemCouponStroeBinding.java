/*
 * Binds the item_coupon_stroe layout: a LinearLayout root with a LinearLayout card button and four
 * TextViews for describe, prince, state and unit. Either inflate overload creates the tree and
 * passes it to bind. bind looks up the five children one after another, reusing a single id
 * variable, and throws on the first one it cannot find. The resulting fields are final and stay
 * fixed for the life of the binding.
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

public final class ItemCouponStroeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCardBtn;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvPrince;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUnit;

  /**
   * The constructor is private, so instances come only from bind, after each child has been
   * checked for null.
   */
  private ItemCouponStroeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCardBtn,
      @NonNull TextView tvDescribe, @NonNull TextView tvPrince, @NonNull TextView tvState,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.llCardBtn = llCardBtn;
    this.tvDescribe = tvDescribe;
    this.tvPrince = tvPrince;
    this.tvState = tvState;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponStroeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponStroeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_stroe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponStroeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Unlike item_coupon, the card button here is a child looked up by id, not the root itself.
      id = R.id.ll_card_btn;
      LinearLayout llCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (llCardBtn == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so after a break id identifies exactly the view
      // that was missing; for example, if tv_prince is absent while the first two views exist, the
      // message reports tv_prince.
      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_prince;
      TextView tvPrince = ViewBindings.findChildViewById(rootView, id);
      if (tvPrince == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemCouponStroeBinding((LinearLayout) rootView, llCardBtn, tvDescribe, tvPrince,
          tvState, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
