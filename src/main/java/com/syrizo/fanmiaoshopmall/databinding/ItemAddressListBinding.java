/*
 * Binds the item_address_list layout to typed fields: a BiscuitLinearLayout root with two
 * ImageViews, a LinearLayout and five TextViews beneath it. Callers can inflate through either
 * inflate overload or bind an existing root directly. bind looks up every child in a fixed order
 * and stops at the first one missing. It reports that child by resource name instead of building a
 * partly filled binding. After construction the final fields stay bound to the same views.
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
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class ItemAddressListBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot(). bind casts it to BiscuitLinearLayout, so a root of
   * another type fails before any instance is built.
   */
  @NonNull
  private final BiscuitLinearLayout rootView;

  @NonNull
  public final ImageView ivDefaultImg;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvDefaultAddress;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  private ItemAddressListBinding(@NonNull BiscuitLinearLayout rootView,
      @NonNull ImageView ivDefaultImg, @NonNull ImageView ivEdit, @NonNull LinearLayout llSelect,
      @NonNull TextView tvDefaultAddress, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDefaultImg = ivDefaultImg;
    this.ivEdit = ivEdit;
    this.llSelect = llSelect;
    this.tvDefaultAddress = tvDefaultAddress;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means the inflater never attaches. parent, when present, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent because it is
      // dereferenced here.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is updated before each lookup and survives the break, so the error names the exact child
    // that failed. For example, if the two ImageViews and ll_select are found but
    // tv_default_address is not, the message names tv_default_address, and the later TextViews are
    // never looked up.
    missingId: {
      id = R.id.iv_default_img;
      ImageView ivDefaultImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultImg == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_select;
      // The generic lookup casts to LinearLayout, so a view with this ID of an unrelated type
      // throws ClassCastException.
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_default_address;
      TextView tvDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so every field of the binding is non-null.
      return new ItemAddressListBinding((BiscuitLinearLayout) rootView, ivDefaultImg, ivEdit,
          llSelect, tvDefaultAddress, tvDelete, tvName, tvPhone, tvTitle);
    }
    // Turns the numeric ID left by the failed lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
