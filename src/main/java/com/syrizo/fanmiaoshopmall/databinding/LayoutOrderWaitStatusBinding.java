/*
 * Exposes the views of the layout_order_wait_status layout as typed fields: one private
 * FrameLayout root and 30 public children, two ImageView, eight LinearLayout and twenty TextView.
 * Both inflate overloads end in bind, which looks up every id beneath the root in a fixed order
 * and constructs the binding only when none is missing; otherwise it throws a NullPointerException
 * naming the first missing id. Many ids, such as header_bg, tv_code and tv_time, are also required
 * by LayoutOrderStatusBinding, but this class additionally requires ll_mail, ll_self,
 * tv_cancel_order2, tv_contact2, tv_navigation, tv_receiving and tv_remaining_time, among others.
 * A root therefore binds with a class only if it contains every id that class looks up.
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
 * Final and created only by bind through the private constructor, so any instance a caller holds
 * has all 30 views set, and no field is reassigned afterwards.
 */
public final class LayoutOrderWaitStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the bound view to FrameLayout, so a layout whose root is
   * another ViewGroup fails with ClassCastException after all child lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field stays non-null for the life of the binding; its declared type must match the
   * view class in the layout, since bind assigns the found view straight into a variable of this
   * type.
   */
  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout llDelPayAmount;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llDeliveryTime;

  @NonNull
  public final LinearLayout llExpressDeliveryTcp;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final LinearLayout llOutShopping;

  @NonNull
  public final LinearLayout llPick;

  @NonNull
  public final LinearLayout llSelf;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancelOrder;

  /**
   * tv_cancel_order2 and tv_contact2 are separate ids from tv_cancel_order and tv_contact, and
   * bind requires all four, so removing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvCancelOrder2;

  @NonNull
  public final TextView tvChangeInfo;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContact2;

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
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReceiving;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvSelfAddress;

  @NonNull
  public final TextView tvSelfPhone;

  @NonNull
  public final TextView tvTcp;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigns fields in the same order as its parameters; with 31 parameters, many sharing a type, a
   * reordering here or in the call from bind compiles but silently puts views in the wrong fields.
   */
  private LayoutOrderWaitStatusBinding(@NonNull FrameLayout rootView, @NonNull ImageView headerBg,
      @NonNull ImageView ivCode, @NonNull LinearLayout llDelPayAmount,
      @NonNull LinearLayout llDelivery, @NonNull LinearLayout llDeliveryTime,
      @NonNull LinearLayout llExpressDeliveryTcp, @NonNull LinearLayout llMail,
      @NonNull LinearLayout llOutShopping, @NonNull LinearLayout llPick,
      @NonNull LinearLayout llSelf, @NonNull TextView tvAddress, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvCancelOrder2, @NonNull TextView tvChangeInfo, @NonNull TextView tvCode,
      @NonNull TextView tvContact, @NonNull TextView tvContact2,
      @NonNull TextView tvDelPayAmount, @NonNull TextView tvDeliveryMethod,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvExpressDeliveryTcp,
      @NonNull TextView tvName, @NonNull TextView tvNavigation, @NonNull TextView tvPhone,
      @NonNull TextView tvReceiving, @NonNull TextView tvRemainingTime,
      @NonNull TextView tvSelfAddress, @NonNull TextView tvSelfPhone, @NonNull TextView tvTcp,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.headerBg = headerBg;
    this.ivCode = ivCode;
    this.llDelPayAmount = llDelPayAmount;
    this.llDelivery = llDelivery;
    this.llDeliveryTime = llDeliveryTime;
    this.llExpressDeliveryTcp = llExpressDeliveryTcp;
    this.llMail = llMail;
    this.llOutShopping = llOutShopping;
    this.llPick = llPick;
    this.llSelf = llSelf;
    this.tvAddress = tvAddress;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCancelOrder2 = tvCancelOrder2;
    this.tvChangeInfo = tvChangeInfo;
    this.tvCode = tvCode;
    this.tvContact = tvContact;
    this.tvContact2 = tvContact2;
    this.tvDelPayAmount = tvDelPayAmount;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvExpressDeliveryTcp = tvExpressDeliveryTcp;
    this.tvName = tvName;
    this.tvNavigation = tvNavigation;
    this.tvPhone = tvPhone;
    this.tvReceiving = tvReceiving;
    this.tvRemainingTime = tvRemainingTime;
    this.tvSelfAddress = tvSelfAddress;
    this.tvSelfPhone = tvSelfPhone;
    this.tvTcp = tvTcp;
    this.tvTime = tvTime;
  }

  /**
   * Always the FrameLayout handed to the constructor; the narrower return type than View spares
   * callers a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the root's layout_ attributes are not turned into
   * layout params and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutOrderWaitStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderWaitStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is
    // passed only so it can build layout params for the root, and the single addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.layout_order_wait_status, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView before anything is
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 30 children of rootView one id at a time and builds the binding only if each is
   * found; rootView should be the root of layout_order_wait_status, whether inflated by the
   * methods above or elsewhere.
   */
  @NonNull
  public static LayoutOrderWaitStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break jumps straight to the error code after the block, with id still holding the value
    // set just before it; for example, a root lacking only tv_navigation passes the first 22
    // lookups and breaks at the 23rd, leaving id equal to R.id.tv_navigation.
    missingId: {
      id = R.id.header_bg;
      // findChildViewById returns null when no view beneath rootView has this id, the only case
      // that breaks out; a view found with another class fails on the assignment with
      // ClassCastException instead.
      ImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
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

      id = R.id.ll_mail;
      LinearLayout llMail = ViewBindings.findChildViewById(rootView, id);
      if (llMail == null) {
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

      id = R.id.ll_self;
      LinearLayout llSelf = ViewBindings.findChildViewById(rootView, id);
      if (llSelf == null) {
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

      id = R.id.tv_cancel_order2;
      TextView tvCancelOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder2 == null) {
        break missingId;
      }

      id = R.id.tv_change_info;
      TextView tvChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeInfo == null) {
        break missingId;
      }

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

      id = R.id.tv_contact2;
      TextView tvContact2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContact2 == null) {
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

      id = R.id.tv_navigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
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

      id = R.id.tv_remaining_time;
      TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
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

      // Reached only when all 30 lookups succeeded; the FrameLayout cast is the final check, and
      // the views go to the constructor in the same order they were looked up.
      return new LayoutOrderWaitStatusBinding((FrameLayout) rootView, headerBg, ivCode,
          llDelPayAmount, llDelivery, llDeliveryTime, llExpressDeliveryTcp, llMail, llOutShopping,
          llPick, llSelf, tvAddress, tvCancelOrder, tvCancelOrder2, tvChangeInfo, tvCode, tvContact,
          tvContact2, tvDelPayAmount, tvDeliveryMethod, tvDeliveryTime, tvExpressDeliveryTcp,
          tvName, tvNavigation, tvPhone, tvReceiving, tvRemainingTime, tvSelfAddress, tvSelfPhone,
          tvTcp, tvTime);
    }
    // getResourceName turns the id into its full name, package:id/entry, giving for the example
    // above a message ending in ":id/tv_navigation"; if the id has no resource name, it throws
    // Resources.NotFoundException instead of producing this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
