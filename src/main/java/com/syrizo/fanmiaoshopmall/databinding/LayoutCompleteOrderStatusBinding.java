/*
 * Binds the views of the layout_complete_order_status layout to typed fields, so callers do not
 * have to look up each id themselves. Both inflate overloads inflate the layout and pass the root
 * to bind. bind finds 29 child views by id, casts the root to FrameLayout and hands all 30 views
 * to the private constructor. Every field is final and set once, so a binding stays tied to the
 * one view tree it was built from. If a child id is absent, bind throws instead of returning a
 * partly filled binding.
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

public final class LayoutCompleteOrderStatusBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, narrowed
   * to FrameLayout by the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is filled from a lookup that bind has already checked against null, so
   * none of them is null once the object exists.
   */
  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llDelPayAmount;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llDeliveryTime;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final LinearLayout llExpressDeliveryTcp;

  @NonNull
  public final LinearLayout llOutShopping;

  @NonNull
  public final LinearLayout llPick;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvCallShop;

  @NonNull
  public final TextView tvCode;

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
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRewardRider;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvSelfAddress;

  @NonNull
  public final TextView tvSelfPhone;

  @NonNull
  public final TextView tvTcp;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share a type, so
   * swapping two arguments at the call in bind would still compile but would wire the wrong views
   * to the fields.
   */
  private LayoutCompleteOrderStatusBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView headerBg, @NonNull ImageView ivCode, @NonNull TextView line,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llComplete,
      @NonNull LinearLayout llDelPayAmount, @NonNull LinearLayout llDelivery,
      @NonNull LinearLayout llDeliveryTime, @NonNull LinearLayout llDes,
      @NonNull LinearLayout llExpressDeliveryTcp, @NonNull LinearLayout llOutShopping,
      @NonNull LinearLayout llPick, @NonNull TextView tvAddress, @NonNull TextView tvAfter,
      @NonNull TextView tvCallShop, @NonNull TextView tvCode, @NonNull TextView tvDelPayAmount,
      @NonNull TextView tvDeliveryMethod, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvExpressDeliveryTcp, @NonNull TextView tvName,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPhone, @NonNull TextView tvRewardRider,
      @NonNull TextView tvSeat, @NonNull TextView tvSelfAddress, @NonNull TextView tvSelfPhone,
      @NonNull TextView tvTcp, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.headerBg = headerBg;
    this.ivCode = ivCode;
    this.line = line;
    this.llCode = llCode;
    this.llComplete = llComplete;
    this.llDelPayAmount = llDelPayAmount;
    this.llDelivery = llDelivery;
    this.llDeliveryTime = llDeliveryTime;
    this.llDes = llDes;
    this.llExpressDeliveryTcp = llExpressDeliveryTcp;
    this.llOutShopping = llOutShopping;
    this.llPick = llPick;
    this.tvAddress = tvAddress;
    this.tvAfter = tvAfter;
    this.tvCallShop = tvCallShop;
    this.tvCode = tvCode;
    this.tvDelPayAmount = tvDelPayAmount;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvExpressDeliveryTcp = tvExpressDeliveryTcp;
    this.tvName = tvName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPhone = tvPhone;
    this.tvRewardRider = tvRewardRider;
    this.tvSeat = tvSeat;
    this.tvSelfAddress = tvSelfAddress;
    this.tvSelfPhone = tvSelfPhone;
    this.tvTcp = tvTcp;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's own root layout params are not resolved against a container
   * and the view comes back detached.
   */
  @NonNull
  public static LayoutCompleteOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attach set to false, so the inflater can build layout params from
   * the parent without adding the view. The view is then added by hand. With attachToParent true,
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static LayoutCompleteOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_complete_order_status, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if a required child is missing, the view is
      // already inside parent when the exception propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that was already inflated elsewhere. It must be a FrameLayout whose subtree
   * contains all 29 ids. Otherwise the cast throws ClassCastException or the lookup throws for the
   * missing id.
   */
  @NonNull
  public static LayoutCompleteOrderStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The success path returns from inside this block. A break skips that return and falls through
    // to the throw below, with id still holding the id that failed.
    missingId: {
      id = R.id.header_bg;
      // findChildViewById searches the children of rootView and their subtrees, and returns null
      // when nothing matches. The generic result is cast to the declared type on assignment.
      ImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_complete;
      LinearLayout llComplete = ViewBindings.findChildViewById(rootView, id);
      if (llComplete == null) {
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

      // Example: if ll_des is absent, the eight lookups before it succeed, id becomes R.id.ll_des,
      // and the break skips the remaining 20 lookups. Only the first missing id in this order is
      // ever reported.
      id = R.id.ll_des;
      LinearLayout llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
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

      id = R.id.tv_after;
      TextView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tv_call_shop;
      TextView tvCallShop = ViewBindings.findChildViewById(rootView, id);
      if (tvCallShop == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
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

      id = R.id.tv_reward_rider;
      TextView tvRewardRider = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardRider == null) {
        break missingId;
      }

      id = R.id.tv_seat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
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

      // Reached only when all 29 lookups succeeded. The argument order must match the
      // constructor's parameter order exactly.
      return new LayoutCompleteOrderStatusBinding((FrameLayout) rootView, headerBg, ivCode, line,
          llCode, llComplete, llDelPayAmount, llDelivery, llDeliveryTime, llDes,
          llExpressDeliveryTcp, llOutShopping, llPick, tvAddress, tvAfter, tvCallShop, tvCode,
          tvDelPayAmount, tvDeliveryMethod, tvDeliveryTime, tvExpressDeliveryTcp, tvName,
          tvOrderStatus, tvPhone, tvRewardRider, tvSeat, tvSelfAddress, tvSelfPhone, tvTcp, tvTime);
    }
    // getResourceName turns the int id into a package:type/entry string, for example one ending in
    // id/ll_des, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
