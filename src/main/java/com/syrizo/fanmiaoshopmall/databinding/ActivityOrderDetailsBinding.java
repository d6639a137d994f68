/*
 * Wraps the inflated order-details layout, a FrameLayout root, and hands out typed references to
 * its buttons, image views, linear layouts, scroll view, goods list, text labels and seven
 * ViewStub placeholders. Callers get an instance either from inflate, which builds the tree from
 * R.layout.activity_order_details, or from bind on a tree they already hold, and both paths end in
 * bind. bind resolves every id in a fixed order and stops at the first one that is absent. An
 * instance therefore exists only when all thirty-eight child views were found. The fields are
 * final and set once, so the binding keeps the views found at bind time and never looks them up
 * again.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind, cast to FrameLayout there and returned by getRoot; every
   * other field is a view somewhere beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BiscuitButton bbtnCancelOrder;

  @NonNull
  public final BiscuitButton bbtnPayOrder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBack;

  @NonNull
  public final LinearLayout llDiscounts;

  @NonNull
  public final LinearLayout llPayPrice;

  @NonNull
  public final LinearLayout llRider;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final LinearLayout llWaitPay;

  @NonNull
  public final LinearLayout llWaitPayBottom;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView platformRedEnvelope;

  /**
   * Only the RecyclerView reference is held; nothing in this class sets a layout manager or
   * adapter, so the caller must supply both before any goods rows can appear.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView storeMoney;

  @NonNull
  public final TextView tvBalingCharge;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvOrderCreate;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPlatformRedPackage;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRider;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvShopCoupon;

  @NonNull
  public final TextView tvShopRedPackage;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Each ViewStub field keeps pointing at the stub itself. Calling inflate() on a stub replaces it
   * in the hierarchy with the inflated layout, so the new views must be taken from inflate()'s
   * return value, not from this field. A stub inflates only once, and a second inflate() throws
   * IllegalStateException because the stub no longer has a parent.
   */
  @NonNull
  public final ViewStub viewStubCompleteStatus;

  @NonNull
  public final ViewStub viewStubDeliveringOrder;

  @NonNull
  public final ViewStub viewStubOrderStatus;

  @NonNull
  public final ViewStub viewStubPickUpOrder;

  @NonNull
  public final ViewStub viewStubWait;

  @NonNull
  public final ViewStub viewStubWaitDeliOrder;

  @NonNull
  public final ViewStub viewStubWaitOrder;

  /**
   * Private and called only from bind after every lookup has succeeded, so no field of a
   * constructed binding is ever null.
   */
  private ActivityOrderDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull BiscuitButton bbtnCancelOrder, @NonNull BiscuitButton bbtnPayOrder,
      @NonNull ImageView ivBack, @NonNull ImageView ivTopBack, @NonNull LinearLayout llDiscounts,
      @NonNull LinearLayout llPayPrice, @NonNull LinearLayout llRider,
      @NonNull LinearLayout llTopTitle, @NonNull LinearLayout llWaitPay,
      @NonNull LinearLayout llWaitPayBottom, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView platformRedEnvelope, @NonNull RecyclerView rvGoods,
      @NonNull TextView storeMoney, @NonNull TextView tvBalingCharge,
      @NonNull TextView tvDeliveryFee, @NonNull TextView tvFinalPrice,
      @NonNull TextView tvOrderCreate, @NonNull TextView tvOrderNum, @NonNull TextView tvPayType,
      @NonNull TextView tvPlatformRedPackage, @NonNull TextView tvPreferential,
      @NonNull TextView tvRemark, @NonNull TextView tvRider, @NonNull TextView tvSellPrice,
      @NonNull TextView tvShopCoupon, @NonNull TextView tvShopRedPackage,
      @NonNull TextView tvStoreName, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalPrice, @NonNull ViewStub viewStubCompleteStatus,
      @NonNull ViewStub viewStubDeliveringOrder, @NonNull ViewStub viewStubOrderStatus,
      @NonNull ViewStub viewStubPickUpOrder, @NonNull ViewStub viewStubWait,
      @NonNull ViewStub viewStubWaitDeliOrder, @NonNull ViewStub viewStubWaitOrder) {
    this.rootView = rootView;
    this.bbtnCancelOrder = bbtnCancelOrder;
    this.bbtnPayOrder = bbtnPayOrder;
    this.ivBack = ivBack;
    this.ivTopBack = ivTopBack;
    this.llDiscounts = llDiscounts;
    this.llPayPrice = llPayPrice;
    this.llRider = llRider;
    this.llTopTitle = llTopTitle;
    this.llWaitPay = llWaitPay;
    this.llWaitPayBottom = llWaitPayBottom;
    this.nestedScrollView = nestedScrollView;
    this.platformRedEnvelope = platformRedEnvelope;
    this.rvGoods = rvGoods;
    this.storeMoney = storeMoney;
    this.tvBalingCharge = tvBalingCharge;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvFinalPrice = tvFinalPrice;
    this.tvOrderCreate = tvOrderCreate;
    this.tvOrderNum = tvOrderNum;
    this.tvPayType = tvPayType;
    this.tvPlatformRedPackage = tvPlatformRedPackage;
    this.tvPreferential = tvPreferential;
    this.tvRemark = tvRemark;
    this.tvRider = tvRider;
    this.tvSellPrice = tvSellPrice;
    this.tvShopCoupon = tvShopCoupon;
    this.tvShopRedPackage = tvShopRedPackage;
    this.tvStoreName = tvStoreName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.viewStubCompleteStatus = viewStubCompleteStatus;
    this.viewStubDeliveringOrder = viewStubDeliveringOrder;
    this.viewStubOrderStatus = viewStubOrderStatus;
    this.viewStubPickUpOrder = viewStubPickUpOrder;
    this.viewStubWait = viewStubWait;
    this.viewStubWaitDeliOrder = viewStubWaitDeliOrder;
    this.viewStubWaitOrder = viewStubWaitOrder;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use FrameLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater builds no LayoutParams from the root's layout_
   * attributes; a container that later receives the root applies its own default parameters
   * instead.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the parent serves only to build the root's
    // LayoutParams. With true, LayoutInflater would return the parent rather than the layout root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // Attaching is done by hand after inflating, so the returned binding still wraps the layout
    // root; attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes straight to bind, so a layout that lacks any required id fails here with
    // bind's exception.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the ids. The root itself must be a FrameLayout, or
   * the cast at the return throws ClassCastException, and that check comes only after every lookup
   * has passed.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives a single exit: a failed lookup breaks out with id still holding the
    // id that failed, and the code after the block turns it into the error. Checks run in field
    // order, so when several views are missing only the first is reported; for example, if both
    // iv_back and tv_title are absent, the message names iv_back.
    missingId: {
      // id is set before each lookup so that a break leaves the failing id for the message. A view
      // found under the right id but of another class fails at the assignment with
      // ClassCastException, because the generic lookup's result is cast to the declared type.
      id = R.id.bbtn_cancel_order;
      BiscuitButton bbtnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (bbtnCancelOrder == null) {
        break missingId;
      }

      id = R.id.bbtn_pay_order;
      BiscuitButton bbtnPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (bbtnPayOrder == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top_back;
      ImageView ivTopBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBack == null) {
        break missingId;
      }

      id = R.id.ll_discounts;
      LinearLayout llDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (llDiscounts == null) {
        break missingId;
      }

      id = R.id.ll_pay_price;
      LinearLayout llPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPayPrice == null) {
        break missingId;
      }

      id = R.id.ll_rider;
      LinearLayout llRider = ViewBindings.findChildViewById(rootView, id);
      if (llRider == null) {
        break missingId;
      }

      id = R.id.ll_top_title;
      LinearLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.ll_wait_pay;
      LinearLayout llWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (llWaitPay == null) {
        break missingId;
      }

      id = R.id.ll_wait_pay_bottom;
      LinearLayout llWaitPayBottom = ViewBindings.findChildViewById(rootView, id);
      if (llWaitPayBottom == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.platform_red_envelope;
      TextView platformRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (platformRedEnvelope == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.store_money;
      TextView storeMoney = ViewBindings.findChildViewById(rootView, id);
      if (storeMoney == null) {
        break missingId;
      }

      id = R.id.tv_baling_charge;
      TextView tvBalingCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvBalingCharge == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_final_price;
      TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_create;
      TextView tvOrderCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreate == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_platform_red_package;
      TextView tvPlatformRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformRedPackage == null) {
        break missingId;
      }

      id = R.id.tv_preferential;
      TextView tvPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_rider;
      TextView tvRider = ViewBindings.findChildViewById(rootView, id);
      if (tvRider == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_coupon;
      TextView tvShopCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCoupon == null) {
        break missingId;
      }

      id = R.id.tv_shop_red_package;
      TextView tvShopRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvShopRedPackage == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Stubs are looked up like any other view, so bind must run before any stub is inflated.
      // Inflating removes a stub from its parent, so binding such a tree fails at that stub's id,
      // either because nothing carries the id or because the view that does is not a ViewStub.
      id = R.id.viewStub_complete_status;
      ViewStub viewStubCompleteStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStubCompleteStatus == null) {
        break missingId;
      }

      id = R.id.viewStub_delivering_order;
      ViewStub viewStubDeliveringOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewStubDeliveringOrder == null) {
        break missingId;
      }

      id = R.id.viewStub_order_status;
      ViewStub viewStubOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStubOrderStatus == null) {
        break missingId;
      }

      id = R.id.viewStub_pick_up_order;
      ViewStub viewStubPickUpOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewStubPickUpOrder == null) {
        break missingId;
      }

      id = R.id.viewStub_wait;
      ViewStub viewStubWait = ViewBindings.findChildViewById(rootView, id);
      if (viewStubWait == null) {
        break missingId;
      }

      id = R.id.viewStub_wait_deli_order;
      ViewStub viewStubWaitDeliOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewStubWaitDeliOrder == null) {
        break missingId;
      }

      id = R.id.viewStub_wait_order;
      ViewStub viewStubWaitOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewStubWaitOrder == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups returned non-null views.
      return new ActivityOrderDetailsBinding((FrameLayout) rootView, bbtnCancelOrder, bbtnPayOrder,
          ivBack, ivTopBack, llDiscounts, llPayPrice, llRider, llTopTitle, llWaitPay,
          llWaitPayBottom, nestedScrollView, platformRedEnvelope, rvGoods, storeMoney,
          tvBalingCharge, tvDeliveryFee, tvFinalPrice, tvOrderCreate, tvOrderNum, tvPayType,
          tvPlatformRedPackage, tvPreferential, tvRemark, tvRider, tvSellPrice, tvShopCoupon,
          tvShopRedPackage, tvStoreName, tvTime, tvTitle, tvTotalPrice, viewStubCompleteStatus,
          viewStubDeliveringOrder, viewStubOrderStatus, viewStubPickUpOrder, viewStubWait,
          viewStubWaitDeliOrder, viewStubWaitOrder);
    }
    // getResourceName yields the full package:type/entry form of the id, so the message names the
    // exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind callers need no catch; a layout missing any
    // view fails at bind time rather than later, when the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
