/*
 * Binds the item_take_goods_nouse_address layout: a LinearLayout root containing a nested
 * LinearLayout, an image and three texts for address, name and phone. inflate delegates to bind,
 * which resolves the five children by id in a fixed order. bind returns the holder only when every
 * one is found. Otherwise it throws a NullPointerException whose message holds the resource name
 * of the first absent id.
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

public final class ItemTakeGoodsNouseAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout found by id, distinct from the root held in rootView.
   */
  @NonNull
  public final LinearLayout addressNouseLin;

  @NonNull
  public final ImageView exitAddressNouseIma;

  @NonNull
  public final TextView orderNouseAddressAddress;

  @NonNull
  public final TextView orderNouseAddressName;

  @NonNull
  public final TextView orderNouseAddressPhone;

  private ItemTakeGoodsNouseAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressNouseLin, @NonNull ImageView exitAddressNouseIma,
      @NonNull TextView orderNouseAddressAddress, @NonNull TextView orderNouseAddressName,
      @NonNull TextView orderNouseAddressPhone) {
    this.rootView = rootView;
    this.addressNouseLin = addressNouseLin;
    this.exitAddressNouseIma = exitAddressNouseIma;
    this.orderNouseAddressAddress = orderNouseAddressAddress;
    this.orderNouseAddressName = orderNouseAddressName;
    this.orderNouseAddressPhone = orderNouseAddressPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeGoodsNouseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeGoodsNouseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so passing true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.item_take_goods_nouse_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeGoodsNouseAddressBinding bind(@NonNull View rootView) {
    // Assigned before each lookup and left unchanged by a break, so the code after the block can
    // report the failing id.
    int id;
    missingId: {
      // The nested layout is looked up first, so if it and other children are all absent the error
      // names address_nouse_lin.
      id = R.id.address_nouse_lin;
      LinearLayout addressNouseLin = ViewBindings.findChildViewById(rootView, id);
      if (addressNouseLin == null) {
        break missingId;
      }

      id = R.id.exit_address_nouse_ima;
      ImageView exitAddressNouseIma = ViewBindings.findChildViewById(rootView, id);
      if (exitAddressNouseIma == null) {
        break missingId;
      }

      id = R.id.order_nouse_address_address;
      TextView orderNouseAddressAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderNouseAddressAddress == null) {
        break missingId;
      }

      id = R.id.order_nouse_address_name;
      TextView orderNouseAddressName = ViewBindings.findChildViewById(rootView, id);
      if (orderNouseAddressName == null) {
        break missingId;
      }

      id = R.id.order_nouse_address_phone;
      TextView orderNouseAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (orderNouseAddressPhone == null) {
        break missingId;
      }

      // The root is cast without a type check; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemTakeGoodsNouseAddressBinding((LinearLayout) rootView, addressNouseLin,
          exitAddressNouseIma, orderNouseAddressAddress, orderNouseAddressName,
          orderNouseAddressPhone);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
