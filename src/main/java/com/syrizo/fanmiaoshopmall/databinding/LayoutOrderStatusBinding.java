/*
 * Wraps an inflated order-status layout in an object whose public final fields hold its 27 child
 * views, so callers read views as typed fields instead of looking them up. Both inflate overloads
 * end in bind, which looks up each required id beneath the root in a fixed order and builds the
 * instance only when every lookup succeeds. A missing view aborts with a NullPointerException
 * naming that id, so no partly filled binding is ever returned. After construction no field is
 * reassigned, so code holding a binding can read any field without further checks.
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
 * Instances come only from bind, because the constructor is private, and the class is final, so no
 * subclass can add another way to create one.
 */
public final class LayoutOrderStatusBinding implements ViewBinding {
  /**
   * The layout root, kept private and handed out only through getRoot to meet the ViewBinding
   * contract; bind casts the view it is given to FrameLayout, so this layout's root must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and, since bind returns only after each lookup found a view, never
   * null; each field's type must match the view class at that id in the layout, or the lookup in
   * bind fails.
   */
  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout llComplete;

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
  public final LinearLayout llWaitFour;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvCallStroe;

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
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRewardRider;

  @NonNull
  public final TextView tvSelfAddress;

  @NonNull
  public final TextView tvSelfPhone;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTcp;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views as received without checking them; the argument order in bind must match this
   * parameter list one for one, because neighbouring parameters share a type and a swap would
   * compile yet put views in the wrong fields.
   */
  private LayoutOrderStatusBinding(@NonNull FrameLayout rootView, @NonNull ImageView headerBg,
      @NonNull ImageView ivCode, @NonNull LinearLayout llComplete,
      @NonNull LinearLayout llDelPayAmount, @NonNull LinearLayout llDelivery,
      @NonNull LinearLayout llDeliveryTime, @NonNull LinearLayout llExpressDeliveryTcp,
      @NonNull LinearLayout llOutShopping, @NonNull LinearLayout llPick,
      @NonNull LinearLayout llWaitFour, @NonNull TextView tvAddress, @NonNull TextView tvAfter,
      @NonNull TextView tvCallStroe, @NonNull TextView tvCode, @NonNull TextView tvContact,
      @NonNull TextView tvDelPayAmount, @NonNull TextView tvDeliveryMethod,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvExpressDeliveryTcp,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvRewardRider,
      @NonNull TextView tvSelfAddress, @NonNull TextView tvSelfPhone, @NonNull TextView tvState,
      @NonNull TextView tvTcp, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.headerBg = headerBg;
    this.ivCode = ivCode;
    this.llComplete = llComplete;
    this.llDelPayAmount = llDelPayAmount;
    this.llDelivery = llDelivery;
    this.llDeliveryTime = llDeliveryTime;
    this.llExpressDeliveryTcp = llExpressDeliveryTcp;
    this.llOutShopping = llOutShopping;
    this.llPick = llPick;
    this.llWaitFour = llWaitFour;
    this.tvAddress = tvAddress;
    this.tvAfter = tvAfter;
    this.tvCallStroe = tvCallStroe;
    this.tvCode = tvCode;
    this.tvContact = tvContact;
    this.tvDelPayAmount = tvDelPayAmount;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvExpressDeliveryTcp = tvExpressDeliveryTcp;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRewardRider = tvRewardRider;
    this.tvSelfAddress = tvSelfAddress;
    this.tvSelfPhone = tvSelfPhone;
    this.tvState = tvState;
    this.tvTcp = tvTcp;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same FrameLayout on each call; the narrower return type than View spares callers a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller adds getRoot() to a hierarchy itself;
   * with no parent, the layout_ attributes on the root element are not turned into layout params.
   */
  @NonNull
  public static LayoutOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false stops
    // the inflater from adding the view, so the view is attached at most once, in the branch
    // below.
    View root = inflater.inflate(R.layout.layout_order_status, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id, in the order written below, and returns a
   * binding only after all 27 are found; rootView must be this layout's root and a FrameLayout,
   * and because that cast comes after the lookups, a wrong root with the right children fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static LayoutOrderStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so at every break it still holds the failing id; for example,
    // if tv_code and tv_time are both absent, the block stops at tv_code and tv_time is never
    // looked up.
    missingId: {
      id = R.id.header_bg;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when nothing has
      // this id, which is the only case that breaks out; a view found with another class throws
      // ClassCastException on this assignment instead.
      ImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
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

      id = R.id.ll_wait_four;
      LinearLayout llWaitFour = ViewBindings.findChildViewById(rootView, id);
      if (llWaitFour == null) {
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

      id = R.id.tv_call_stroe;
      TextView tvCallStroe = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStroe == null) {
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

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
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

      // Reached only if no lookup broke out, so every argument is non-null; the cast to
      // FrameLayout is the last check made.
      return new LayoutOrderStatusBinding((FrameLayout) rootView, headerBg, ivCode, llComplete,
          llDelPayAmount, llDelivery, llDeliveryTime, llExpressDeliveryTcp, llOutShopping, llPick,
          llWaitFour, tvAddress, tvAfter, tvCallStroe, tvCode, tvContact, tvDelPayAmount,
          tvDeliveryMethod, tvDeliveryTime, tvExpressDeliveryTcp, tvName, tvPhone, tvRewardRider,
          tvSelfAddress, tvSelfPhone, tvState, tvTcp, tvTime);
    }
    // Runs only after a break; getResourceName gives the full name in the form package:id/entry,
    // so the message reads, for example, "Missing required view with ID: <package>:id/tv_time",
    // and if the id has no resource name it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
