/*
 * Binds the item_take_goods_address layout: a LinearLayout root with a label, two images and name,
 * phone and address texts, six required children in all. Callers inflate through either inflate
 * method or pass an existing view to bind. bind checks the children in the order btv_lable,
 * exit_address_ima, iv_states, tv_address, tv_name, tv_phone and throws at the first missing one.
 * With several absent, only the earliest in that order is reported.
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
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

public final class ItemTakeGoodsAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitTextView btvLable;

  @NonNull
  public final ImageView exitAddressIma;

  @NonNull
  public final ImageView ivStates;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemTakeGoodsAddressBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitTextView btvLable, @NonNull ImageView exitAddressIma,
      @NonNull ImageView ivStates, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btvLable = btvLable;
    this.exitAddressIma = exitAddressIma;
    this.ivStates = ivStates;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeGoodsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeGoodsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_take_goods_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeGoodsAddressBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the exact view that was null.
    int id;
    missingId: {
      id = R.id.btv_lable;
      BiscuitTextView btvLable = ViewBindings.findChildViewById(rootView, id);
      if (btvLable == null) {
        break missingId;
      }

      id = R.id.exit_address_ima;
      ImageView exitAddressIma = ViewBindings.findChildViewById(rootView, id);
      if (exitAddressIma == null) {
        break missingId;
      }

      id = R.id.iv_states;
      ImageView ivStates = ViewBindings.findChildViewById(rootView, id);
      if (ivStates == null) {
        break missingId;
      }

      // tv_address is also looked up by ItemStroeSelectAddressBinding. Each binding searches only
      // within its own root, so the shared name causes no clash.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException instead
      // of the missing-view error.
      return new ItemTakeGoodsAddressBinding((LinearLayout) rootView, btvLable, exitAddressIma,
          ivStates, tvAddress, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
