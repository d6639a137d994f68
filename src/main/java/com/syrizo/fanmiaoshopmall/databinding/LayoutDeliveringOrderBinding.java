/*
 * Binds the views of the layout_delivering_order layout to typed fields. inflate loads the layout
 * and passes its root to bind. bind finds 13 children by id, one of them the app's CustomMapView,
 * casts the root to LinearLayout and builds the binding through the private constructor. A missing
 * id ends bind with a NullPointerException naming that id, so a returned binding never holds a
 * null view.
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
import com.syrizo.fanmiaoshopmall.mvp.widget.CustomMapView;

public final class LayoutDeliveringOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWaitFour;

  /**
   * The only field typed as an app widget rather than a platform view. Its lookup in bind yields a
   * CustomMapView only if the view carrying that id really is one.
   */
  @NonNull
  public final CustomMapView map;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvChangeInfo;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReceiving;

  @NonNull
  public final TextView tvYuyue;

  /**
   * Private, so bind is the only entry point. Most parameters are TextViews, so swapping arguments
   * would compile but bind the wrong views.
   */
  private LayoutDeliveringOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWaitFour, @NonNull CustomMapView map, @NonNull TextView tvAddress,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvChangeInfo, @NonNull TextView tvContact,
      @NonNull TextView tvDeliveryMethod, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvName, @NonNull TextView tvOrderStatus, @NonNull TextView tvPhone,
      @NonNull TextView tvReceiving, @NonNull TextView tvYuyue) {
    this.rootView = rootView;
    this.llWaitFour = llWaitFour;
    this.map = map;
    this.tvAddress = tvAddress;
    this.tvCancelOrder = tvCancelOrder;
    this.tvChangeInfo = tvChangeInfo;
    this.tvContact = tvContact;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvName = tvName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPhone = tvPhone;
    this.tvReceiving = tvReceiving;
    this.tvYuyue = tvYuyue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveringOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params while attach stays false. The view is then added manually
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static LayoutDeliveringOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_delivering_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveringOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Example: if tv_contact is absent, the five lookups before it succeed, id becomes
    // R.id.tv_contact, and the break skips the seven later lookups straight to the throw.
    missingId: {
      id = R.id.ll_wait_four;
      LinearLayout llWaitFour = ViewBindings.findChildViewById(rootView, id);
      if (llWaitFour == null) {
        break missingId;
      }

      id = R.id.map;
      // The generic lookup casts on assignment. A view with this id of another type throws
      // ClassCastException here rather than returning null.
      CustomMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_change_info;
      TextView tvChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeInfo == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_delivery_method;
      TextView tvDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_receiving;
      TextView tvReceiving = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiving == null) {
        break missingId;
      }

      id = R.id.tv_yuyue;
      TextView tvYuyue = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyue == null) {
        break missingId;
      }

      // Reached only when all 13 lookups succeeded. The cast requires the root itself to be a
      // LinearLayout.
      return new LayoutDeliveringOrderBinding((LinearLayout) rootView, llWaitFour, map, tvAddress,
          tvCancelOrder, tvChangeInfo, tvContact, tvDeliveryMethod, tvDeliveryTime, tvName,
          tvOrderStatus, tvPhone, tvReceiving, tvYuyue);
    }
    // Converts the failing int id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
