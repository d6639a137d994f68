/*
 * Connects the views of the layout_wait_pay_order layout to typed, non-null fields so callers can
 * reach them without their own lookups. Callers start with one of the two inflate methods or with
 * bind when they already hold the inflated view. The inflate methods delegate to bind, which finds
 * every required child by ID, in a fixed order, under the root view. bind then passes the views to
 * the private constructor. If any child is missing, bind throws NullPointerException instead of
 * returning a partly filled object. After construction the fields never change, so one instance
 * can be read for as long as its views exist.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

/**
 * Instances only come from bind, because the constructor is private, so any instance a caller
 * holds has every view reference set.
 */
public final class LayoutWaitPayOrderBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to FrameLayout. It is exposed only
   * through getRoot, which is the view to attach to the window or to a parent.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field below is final and assigned once in the constructor. Reading the
   * fields never searches the hierarchy again, and if the layout is inflated a second time the old
   * references keep pointing at the earlier views.
   */
  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivPayStatus;

  @NonNull
  public final LinearLayout llDelPayAmount;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llDeliveryTime;

  @NonNull
  public final LinearLayout llExpressDeliveryTcp;

  @NonNull
  public final LinearLayout llOutShopping;

  @NonNull
  public final LinearLayout llPick;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvChangeInfo;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDelPayAmount;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvExpressDeliveryTcp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayWaitTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlayNow;

  @NonNull
  public final TextView tvSelfAddress;

  @NonNull
  public final TextView tvSelfPhone;

  @NonNull
  public final TextView tvTcp;

  @NonNull
  public final TextView tvTime;

  private LayoutWaitPayOrderBinding(@NonNull FrameLayout rootView, @NonNull ImageView headerBg,
      @NonNull ImageView ivCode, @NonNull ImageView ivPay, @NonNull ImageView ivPayStatus,
      @NonNull LinearLayout llDelPayAmount, @NonNull LinearLayout llDelivery,
      @NonNull LinearLayout llDeliveryTime, @NonNull LinearLayout llExpressDeliveryTcp,
      @NonNull LinearLayout llOutShopping, @NonNull LinearLayout llPick, @NonNull TextView tvAddress,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvChangeInfo, @NonNull TextView tvCode,
      @NonNull TextView tvContact, @NonNull TextView tvDelPayAmount,
      @NonNull TextView tvDeliveryMethod, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvExpressDeliveryTcp, @NonNull TextView tvName,
      @NonNull TextView tvPayStatus, @NonNull TextView tvPayWaitTime, @NonNull TextView tvPhone,
      @NonNull TextView tvPlayNow, @NonNull TextView tvSelfAddress, @NonNull TextView tvSelfPhone,
      @NonNull TextView tvTcp, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.headerBg = headerBg;
    this.ivCode = ivCode;
    this.ivPay = ivPay;
    this.ivPayStatus = ivPayStatus;
    this.llDelPayAmount = llDelPayAmount;
    this.llDelivery = llDelivery;
    this.llDeliveryTime = llDeliveryTime;
    this.llExpressDeliveryTcp = llExpressDeliveryTcp;
    this.llOutShopping = llOutShopping;
    this.llPick = llPick;
    this.tvAddress = tvAddress;
    this.tvCancelOrder = tvCancelOrder;
    this.tvChangeInfo = tvChangeInfo;
    this.tvCode = tvCode;
    this.tvContact = tvContact;
    this.tvDelPayAmount = tvDelPayAmount;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvExpressDeliveryTcp = tvExpressDeliveryTcp;
    this.tvName = tvName;
    this.tvPayStatus = tvPayStatus;
    this.tvPayWaitTime = tvPayWaitTime;
    this.tvPhone = tvPhone;
    this.tvPlayNow = tvPlayNow;
    this.tvSelfAddress = tvSelfAddress;
    this.tvSelfPhone = tvSelfPhone;
    this.tvTcp = tvTcp;
    this.tvTime = tvTime;
  }

  /**
   * Returns the root as its concrete FrameLayout type, which narrows the View return type of the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent container, and the
   * view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutWaitPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the parent's addView is called
   * directly. A null parent is accepted only when attachToParent is false.
   */
  @NonNull
  public static LayoutWaitPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that fit the
    // parent, while the returned view is still the layout root rather than the parent. That root
    // is what bind needs.
    View root = inflater.inflate(R.layout.layout_wait_pay_order, parent, false);
    // Adding the view by hand, instead of letting the inflater attach it, keeps root pointing at
    // the inflated layout in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as that view is the root of this
   * layout. The root must be a FrameLayout, or the cast in the return statement throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutWaitPayOrderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup that is currently running, so after a failed lookup it still
    // names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block and jumps to the exception code below.
    // The return statement inside the block runs only when every lookup has succeeded.
    missingId: {
      // The lookups run one at a time in source order, and only the first missing view is
      // reported. If both tv_code and tv_time are absent, the message names only tv_code, because
      // tv_code is checked first.
      id = R.id.header_bg;
      ImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_pay_status;
      ImageView ivPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPayStatus == null) {
        break missingId;
      }

      id = R.id.ll_delPayAmount;
      LinearLayout llDelPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (llDelPayAmount == null) {
        break missingId;
      }

      id = R.id.ll_delivery;
      LinearLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.ll_delivery_time;
      LinearLayout llDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryTime == null) {
        break missingId;
      }

      id = R.id.ll_express_delivery_tcp;
      LinearLayout llExpressDeliveryTcp = ViewBindings.findChildViewById(rootView, id);
      if (llExpressDeliveryTcp == null) {
        break missingId;
      }

      id = R.id.ll_out_shopping;
      LinearLayout llOutShopping = ViewBindings.findChildViewById(rootView, id);
      if (llOutShopping == null) {
        break missingId;
      }

      id = R.id.ll_pick;
      LinearLayout llPick = ViewBindings.findChildViewById(rootView, id);
      if (llPick == null) {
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

      // Example: if the layout has no tv_code child, id already holds R.id.tv_code when the lookup
      // returns null. The break then leaves the block, and the message ends in id/tv_code.
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_delPayAmount;
      TextView tvDelPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDelPayAmount == null) {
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

      id = R.id.tv_express_delivery_tcp;
      TextView tvExpressDeliveryTcp = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressDeliveryTcp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_wait_time;
      TextView tvPayWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWaitTime == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_play_now;
      TextView tvPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNow == null) {
        break missingId;
      }

      id = R.id.tv_self_address;
      TextView tvSelfAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfAddress == null) {
        break missingId;
      }

      id = R.id.tv_self_phone;
      TextView tvSelfPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfPhone == null) {
        break missingId;
      }

      id = R.id.tv_tcp;
      TextView tvTcp = ViewBindings.findChildViewById(rootView, id);
      if (tvTcp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This point is reached only after all 28 child lookups have returned non-null views.
      return new LayoutWaitPayOrderBinding((FrameLayout) rootView, headerBg, ivCode, ivPay,
          ivPayStatus, llDelPayAmount, llDelivery, llDeliveryTime, llExpressDeliveryTcp,
          llOutShopping, llPick, tvAddress, tvCancelOrder, tvChangeInfo, tvCode, tvContact,
          tvDelPayAmount, tvDeliveryMethod, tvDeliveryTime, tvExpressDeliveryTcp, tvName,
          tvPayStatus, tvPayWaitTime, tvPhone, tvPlayNow, tvSelfAddress, tvSelfPhone, tvTcp, tvTime);
    }
    // getResourceName turns the numeric ID back into its full resource name, so the exception text
    // shows which view is missing. It throws Resources.NotFoundException instead if the ID cannot
    // be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
