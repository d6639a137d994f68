/*
 * Binds the six required views of the activity_business_info_activty layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads inflate the layout and pass the result to bind, which
 * finds each id beneath the root, stops at the first absent one with a NullPointerException naming
 * it, and otherwise builds the binding.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class ActivityBusinessInfoActivtyBinding implements ViewBinding {
  /**
   * Private root of the tree, exposed only through getRoot with its LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDetailsAddress;

  @NonNull
  public final TextView tvSex;

  private ActivityBusinessInfoActivtyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView etName, @NonNull TextView etPhone, @NonNull ImageView ivHeadImg,
      @NonNull TextView tvAddress, @NonNull TextView tvDetailsAddress, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivHeadImg = ivHeadImg;
    this.tvAddress = tvAddress;
    this.tvDetailsAddress = tvDetailsAddress;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessInfoActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessInfoActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the new root and not the parent;
    // when attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_info_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessInfoActivtyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so if et_name and tv_sex were both absent, only et_name would
      // be reported.
      id = R.id.et_name;
      TextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      ImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_details_address;
      TextView tvDetailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsAddress == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; a different root type fails
      // here with ClassCastException even though all six views were found.
      return new ActivityBusinessInfoActivtyBinding((LinearLayoutCompat) rootView, etName, etPhone,
          ivHeadImg, tvAddress, tvDetailsAddress, tvSex);
    }
    // id is the id whose lookup returned null, and getResourceName gives its full package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
