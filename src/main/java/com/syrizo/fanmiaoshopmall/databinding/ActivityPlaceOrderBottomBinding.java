/*
 * Ties the views of the activity_place_order_bottom layout to typed fields, so callers can reach
 * them without their own lookups. Either inflate overload inflates the layout and hands its root
 * to bind, and bind can also be called directly on a root that was inflated elsewhere. bind looks
 * up all seventeen child ids in a fixed order and passes them, with the root, to the private
 * constructor. A binding therefore exists only when every view was found; otherwise the first id
 * that is missing ends bind with a NullPointerException that names it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class ActivityPlaceOrderBottomBinding implements ViewBinding {
  /**
   * The layout's root is kept private and is reached only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field holds the view that bind found for the matching id, and is final and set
   * once. Some fields are BiscuitLinearLayout and others plain LinearLayout. The view under each
   * id must be of the declared class, or its assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final BiscuitLinearLayout bllWeightBig;

  @NonNull
  public final LinearLayout bllWeightSmall;

  @NonNull
  public final BiscuitLinearLayout bllZdCheck;

  @NonNull
  public final TextView etSelectAddress;

  @NonNull
  public final TextView etSelectAddress2;

  @NonNull
  public final ImageView ivSmallCheck;

  @NonNull
  public final LinearLayout llCodeState;

  @NonNull
  public final BiscuitLinearLayout llDeliverLocation;

  @NonNull
  public final LinearLayout llDeliverLocations;

  @NonNull
  public final LinearLayout llInsure;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llSelectCars;

  @NonNull
  public final LinearLayout llSelectThing;

  @NonNull
  public final LinearLayout llSelsctTime;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final TextView tvZrzd;

  /**
   * Private so that bind is the only way to build a binding, which means every argument has
   * already passed its null check.
   */
  private ActivityPlaceOrderBottomBinding(@NonNull NestedScrollView rootView,
      @NonNull BiscuitLinearLayout bllWeightBig, @NonNull LinearLayout bllWeightSmall,
      @NonNull BiscuitLinearLayout bllZdCheck, @NonNull TextView etSelectAddress,
      @NonNull TextView etSelectAddress2, @NonNull ImageView ivSmallCheck,
      @NonNull LinearLayout llCodeState, @NonNull BiscuitLinearLayout llDeliverLocation,
      @NonNull LinearLayout llDeliverLocations, @NonNull LinearLayout llInsure,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llSelectCars,
      @NonNull LinearLayout llSelectThing, @NonNull LinearLayout llSelsctTime,
      @NonNull LinearLayout llTip, @NonNull TextView tvCommon, @NonNull TextView tvZrzd) {
    this.rootView = rootView;
    this.bllWeightBig = bllWeightBig;
    this.bllWeightSmall = bllWeightSmall;
    this.bllZdCheck = bllZdCheck;
    this.etSelectAddress = etSelectAddress;
    this.etSelectAddress2 = etSelectAddress2;
    this.ivSmallCheck = ivSmallCheck;
    this.llCodeState = llCodeState;
    this.llDeliverLocation = llDeliverLocation;
    this.llDeliverLocations = llDeliverLocations;
    this.llInsure = llInsure;
    this.llRemark = llRemark;
    this.llSelectCars = llSelectCars;
    this.llSelectThing = llSelectThing;
    this.llSelsctTime = llSelsctTime;
    this.llTip = llTip;
    this.tvCommon = tvCommon;
    this.tvZrzd = tvZrzd;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and gets no layout params from a container;
   * the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityPlaceOrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // layout's root, and bind needs the root. The parent is still passed so that the root gets
    // layout params that fit it.
    View root = inflater.inflate(R.layout.activity_place_order_bottom, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null parent
    // for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceOrderBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor and lands on the error path with id
    // still holding the failed lookup. For example, if ll_insure is absent, the nine lookups
    // before it succeed and the message names ll_insure.
    missingId: {
      id = R.id.bll_weight_big;
      BiscuitLinearLayout bllWeightBig = ViewBindings.findChildViewById(rootView, id);
      if (bllWeightBig == null) {
        break missingId;
      }

      id = R.id.bll_weight_small;
      LinearLayout bllWeightSmall = ViewBindings.findChildViewById(rootView, id);
      if (bllWeightSmall == null) {
        break missingId;
      }

      id = R.id.bll_zd_check;
      BiscuitLinearLayout bllZdCheck = ViewBindings.findChildViewById(rootView, id);
      if (bllZdCheck == null) {
        break missingId;
      }

      id = R.id.et_select_address;
      TextView etSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (etSelectAddress == null) {
        break missingId;
      }

      id = R.id.et_select_address2;
      TextView etSelectAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etSelectAddress2 == null) {
        break missingId;
      }

      id = R.id.iv_small_check;
      ImageView ivSmallCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallCheck == null) {
        break missingId;
      }

      id = R.id.ll_code_state;
      LinearLayout llCodeState = ViewBindings.findChildViewById(rootView, id);
      if (llCodeState == null) {
        break missingId;
      }

      id = R.id.ll_deliver_location;
      BiscuitLinearLayout llDeliverLocation = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverLocation == null) {
        break missingId;
      }

      id = R.id.ll_deliver_locations;
      LinearLayout llDeliverLocations = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverLocations == null) {
        break missingId;
      }

      id = R.id.ll_insure;
      LinearLayout llInsure = ViewBindings.findChildViewById(rootView, id);
      if (llInsure == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_select_cars;
      LinearLayout llSelectCars = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCars == null) {
        break missingId;
      }

      id = R.id.ll_select_thing;
      LinearLayout llSelectThing = ViewBindings.findChildViewById(rootView, id);
      if (llSelectThing == null) {
        break missingId;
      }

      id = R.id.ll_selsct_time;
      LinearLayout llSelsctTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelsctTime == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_common;
      TextView tvCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvCommon == null) {
        break missingId;
      }

      id = R.id.tv_zrzd;
      TextView tvZrzd = ViewBindings.findChildViewById(rootView, id);
      if (tvZrzd == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return a view. The root is cast to
      // NestedScrollView only here, so a root of another type throws ClassCastException even
      // though every child was found.
      return new ActivityPlaceOrderBottomBinding((NestedScrollView) rootView, bllWeightBig,
          bllWeightSmall, bllZdCheck, etSelectAddress, etSelectAddress2, ivSmallCheck, llCodeState,
          llDeliverLocation, llDeliverLocations, llInsure, llRemark, llSelectCars, llSelectThing,
          llSelsctTime, llTip, tvCommon, tvZrzd);
    }
    // getResourceName turns the numeric id into its full name, in package:id/entry form, so the
    // message names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
