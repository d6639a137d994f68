/*
 * Holds direct references to the views of the item_order_obligation layout, so callers can read
 * and change them without looking them up again. Both inflate overloads create the layout and hand
 * its root to bind. bind looks up each required child by id in a fixed order and builds the holder
 * only when every one is found; otherwise it throws, naming the missing resource id. The root is a
 * BiscuitLinearLayout, and the bllCardBtn field refers to that same root object. Every field is
 * set once in the private constructor, so a holder stays tied to the view tree it was bound from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class ItemOrderObligationBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the passed view to
   * BiscuitLinearLayout, so a layout whose root has another class fails with ClassCastException
   * before any holder exists.
   */
  @NonNull
  private final BiscuitLinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnAgainRefund;

  @NonNull
  public final BiscuitButton bbtnAganOrder;

  @NonNull
  public final BiscuitButton bbtnAganOrder3;

  @NonNull
  public final BiscuitButton bbtnCancelOrder;

  @NonNull
  public final BiscuitButton bbtnConfirmOrder;

  @NonNull
  public final BiscuitButton bbtnDeleteOrder;

  @NonNull
  public final BiscuitButton bbtnEvaluateOrder;

  @NonNull
  public final BiscuitButton bbtnPayOrder;

  @NonNull
  public final BiscuitButton bbtnRefund;

  @NonNull
  public final BiscuitButton bbtnStroePhone;

  /**
   * Not looked up by id. bind stores the root view itself here, so bllCardBtn and getRoot() are
   * the same object, and a change made through either one, such as visibility or padding, applies
   * to the whole item.
   */
  @NonNull
  public final BiscuitLinearLayout bllCardBtn;

  @NonNull
  public final BiscuitLinearLayout bllDelivery;

  @NonNull
  public final BiscuitLinearLayout bllWaitOrder;

  @NonNull
  public final BiscuitButton btAganOrder;

  @NonNull
  public final BiscuitButton btAganOrder1;

  @NonNull
  public final BiscuitButton btAganOrder2;

  @NonNull
  public final BiscuitButton btConfirmOrder;

  @NonNull
  public final BiscuitButton btRefundAfterSale;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRiderImg;

  @NonNull
  public final LinearLayout llAgainOrder;

  @NonNull
  public final LinearLayout llAgainRefund;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llStroePhone;

  @NonNull
  public final LinearLayout llWait;

  @NonNull
  public final LinearLayout llWaitPay;

  @NonNull
  public final LinearLayout llWaitPickUp;

  @NonNull
  public final TextView riderSendDataText;

  /**
   * Nothing here sets an adapter or layout manager on this list, so the code that uses the binding
   * has to supply them before the goods can show.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRiderName;

  @NonNull
  public final TextView tvRiderPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWalletDes;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null. Many parameters share a type, so the argument order in bind must match this list
   * exactly; a swap would still compile but would wire the wrong view to a field.
   */
  private ItemOrderObligationBinding(@NonNull BiscuitLinearLayout rootView,
      @NonNull BiscuitButton bbtnAgainRefund, @NonNull BiscuitButton bbtnAganOrder,
      @NonNull BiscuitButton bbtnAganOrder3, @NonNull BiscuitButton bbtnCancelOrder,
      @NonNull BiscuitButton bbtnConfirmOrder, @NonNull BiscuitButton bbtnDeleteOrder,
      @NonNull BiscuitButton bbtnEvaluateOrder, @NonNull BiscuitButton bbtnPayOrder,
      @NonNull BiscuitButton bbtnRefund, @NonNull BiscuitButton bbtnStroePhone,
      @NonNull BiscuitLinearLayout bllCardBtn, @NonNull BiscuitLinearLayout bllDelivery,
      @NonNull BiscuitLinearLayout bllWaitOrder, @NonNull BiscuitButton btAganOrder,
      @NonNull BiscuitButton btAganOrder1, @NonNull BiscuitButton btAganOrder2,
      @NonNull BiscuitButton btConfirmOrder, @NonNull BiscuitButton btRefundAfterSale,
      @NonNull ImageView ivLogo, @NonNull ImageView ivRiderImg,
      @NonNull LinearLayout llAgainOrder, @NonNull LinearLayout llAgainRefund,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llFinish,
      @NonNull LinearLayout llStroePhone, @NonNull LinearLayout llWait,
      @NonNull LinearLayout llWaitPay, @NonNull LinearLayout llWaitPickUp,
      @NonNull TextView riderSendDataText, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvCreateTime, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvRiderName, @NonNull TextView tvRiderPhone, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTotal, @NonNull TextView tvWalletDes) {
    this.rootView = rootView;
    this.bbtnAgainRefund = bbtnAgainRefund;
    this.bbtnAganOrder = bbtnAganOrder;
    this.bbtnAganOrder3 = bbtnAganOrder3;
    this.bbtnCancelOrder = bbtnCancelOrder;
    this.bbtnConfirmOrder = bbtnConfirmOrder;
    this.bbtnDeleteOrder = bbtnDeleteOrder;
    this.bbtnEvaluateOrder = bbtnEvaluateOrder;
    this.bbtnPayOrder = bbtnPayOrder;
    this.bbtnRefund = bbtnRefund;
    this.bbtnStroePhone = bbtnStroePhone;
    this.bllCardBtn = bllCardBtn;
    this.bllDelivery = bllDelivery;
    this.bllWaitOrder = bllWaitOrder;
    this.btAganOrder = btAganOrder;
    this.btAganOrder1 = btAganOrder1;
    this.btAganOrder2 = btAganOrder2;
    this.btConfirmOrder = btConfirmOrder;
    this.btRefundAfterSale = btRefundAfterSale;
    this.ivLogo = ivLogo;
    this.ivRiderImg = ivRiderImg;
    this.llAgainOrder = llAgainOrder;
    this.llAgainRefund = llAgainRefund;
    this.llCancel = llCancel;
    this.llFinish = llFinish;
    this.llStroePhone = llStroePhone;
    this.llWait = llWait;
    this.llWaitPay = llWaitPay;
    this.llWaitPickUp = llWaitPickUp;
    this.riderSendDataText = riderSendDataText;
    this.rvGoods = rvGoods;
    this.tvCreateTime = tvCreateTime;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRiderName = tvRiderName;
    this.tvRiderPhone = tvRiderPhone;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvWalletDes = tvWalletDes;
  }

  /**
   * Returns the root passed to bind, typed as BiscuitLinearLayout rather than the plain View the
   * interface declares, so callers can use its own methods without a cast.
   */
  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root are not turned into
   * LayoutParams until some container adds the view.
   */
  @NonNull
  public static ItemOrderObligationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets LayoutParams that suit that parent,
   * and inflation always stays detached. When attachToParent is true the view is then added with
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemOrderObligationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_obligation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an existing tree of this layout, such as a row view being reused by a list. It performs
   * 38 lookups under rootView in the order shown, takes one more view from the root itself, and
   * returns a new holder only when none of them is null.
   */
  @NonNull
  public static ItemOrderObligationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if bbtn_again_refund is found but bbtn_agan_order is not, control breaks right
    // after the second lookup with id equal to R.id.bbtn_agan_order, and the exception names that
    // id.
    missingId: {
      id = R.id.bbtn_again_refund;
      // findChildViewById searches beneath rootView, not the root itself. Its generic result is
      // cast to the local's declared type, so a view with this id but another class fails with
      // ClassCastException instead of giving null.
      BiscuitButton bbtnAgainRefund = ViewBindings.findChildViewById(rootView, id);
      if (bbtnAgainRefund == null) {
        break missingId;
      }

      id = R.id.bbtn_agan_order;
      BiscuitButton bbtnAganOrder = ViewBindings.findChildViewById(rootView, id);
      if (bbtnAganOrder == null) {
        break missingId;
      }

      id = R.id.bbtn_agan_order3;
      BiscuitButton bbtnAganOrder3 = ViewBindings.findChildViewById(rootView, id);
      if (bbtnAganOrder3 == null) {
        break missingId;
      }

      id = R.id.bbtn_cancel_order;
      BiscuitButton bbtnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (bbtnCancelOrder == null) {
        break missingId;
      }

      id = R.id.bbtn_confirm_order;
      BiscuitButton bbtnConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (bbtnConfirmOrder == null) {
        break missingId;
      }

      id = R.id.bbtn_delete_order;
      BiscuitButton bbtnDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (bbtnDeleteOrder == null) {
        break missingId;
      }

      id = R.id.bbtn_evaluate_order;
      BiscuitButton bbtnEvaluateOrder = ViewBindings.findChildViewById(rootView, id);
      if (bbtnEvaluateOrder == null) {
        break missingId;
      }

      id = R.id.bbtn_pay_order;
      BiscuitButton bbtnPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (bbtnPayOrder == null) {
        break missingId;
      }

      id = R.id.bbtn_refund;
      BiscuitButton bbtnRefund = ViewBindings.findChildViewById(rootView, id);
      if (bbtnRefund == null) {
        break missingId;
      }

      id = R.id.bbtn_stroe_phone;
      BiscuitButton bbtnStroePhone = ViewBindings.findChildViewById(rootView, id);
      if (bbtnStroePhone == null) {
        break missingId;
      }

      // The root fills this slot, because the child search used for the other views would never
      // match the root's own id. Nothing can be missing here, but the cast throws if the root is
      // not a BiscuitLinearLayout.
      BiscuitLinearLayout bllCardBtn = (BiscuitLinearLayout) rootView;

      id = R.id.bll_delivery;
      BiscuitLinearLayout bllDelivery = ViewBindings.findChildViewById(rootView, id);
      if (bllDelivery == null) {
        break missingId;
      }

      id = R.id.bll_wait_order;
      BiscuitLinearLayout bllWaitOrder = ViewBindings.findChildViewById(rootView, id);
      if (bllWaitOrder == null) {
        break missingId;
      }

      id = R.id.bt_agan_order;
      BiscuitButton btAganOrder = ViewBindings.findChildViewById(rootView, id);
      if (btAganOrder == null) {
        break missingId;
      }

      id = R.id.bt_agan_order1;
      BiscuitButton btAganOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (btAganOrder1 == null) {
        break missingId;
      }

      id = R.id.bt_agan_order2;
      BiscuitButton btAganOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (btAganOrder2 == null) {
        break missingId;
      }

      id = R.id.bt_confirm_order;
      BiscuitButton btConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmOrder == null) {
        break missingId;
      }

      id = R.id.bt_refund_after_sale;
      BiscuitButton btRefundAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (btRefundAfterSale == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_rider_img;
      ImageView ivRiderImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRiderImg == null) {
        break missingId;
      }

      id = R.id.ll_again_order;
      LinearLayout llAgainOrder = ViewBindings.findChildViewById(rootView, id);
      if (llAgainOrder == null) {
        break missingId;
      }

      id = R.id.ll_again_refund;
      LinearLayout llAgainRefund = ViewBindings.findChildViewById(rootView, id);
      if (llAgainRefund == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      LinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_stroe_phone;
      LinearLayout llStroePhone = ViewBindings.findChildViewById(rootView, id);
      if (llStroePhone == null) {
        break missingId;
      }

      id = R.id.ll_wait;
      LinearLayout llWait = ViewBindings.findChildViewById(rootView, id);
      if (llWait == null) {
        break missingId;
      }

      id = R.id.ll_wait_pay;
      LinearLayout llWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (llWaitPay == null) {
        break missingId;
      }

      id = R.id.ll_wait_pick_up;
      LinearLayout llWaitPickUp = ViewBindings.findChildViewById(rootView, id);
      if (llWaitPickUp == null) {
        break missingId;
      }

      id = R.id.rider_send_data_text;
      TextView riderSendDataText = ViewBindings.findChildViewById(rootView, id);
      if (riderSendDataText == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rider_name;
      TextView tvRiderName = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderName == null) {
        break missingId;
      }

      id = R.id.tv_rider_phone;
      TextView tvRiderPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_wallet_des;
      TextView tvWalletDes = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletDes == null) {
        break missingId;
      }

      // Reached only after every lookup has found its view. The arguments follow the constructor's
      // parameter order one for one.
      return new ItemOrderObligationBinding((BiscuitLinearLayout) rootView, bbtnAgainRefund,
          bbtnAganOrder, bbtnAganOrder3, bbtnCancelOrder, bbtnConfirmOrder, bbtnDeleteOrder,
          bbtnEvaluateOrder, bbtnPayOrder, bbtnRefund, bbtnStroePhone, bllCardBtn, bllDelivery,
          bllWaitOrder, btAganOrder, btAganOrder1, btAganOrder2, btConfirmOrder, btRefundAfterSale,
          ivLogo, ivRiderImg, llAgainOrder, llAgainRefund, llCancel, llFinish, llStroePhone, llWait,
          llWaitPay, llWaitPickUp, riderSendDataText, rvGoods, tvCreateTime, tvName, tvPrice,
          tvRiderName, tvRiderPhone, tvStatus, tvTime, tvTotal, tvWalletDes);
    }
    // Reached only through a break, so id always belongs to a view that was not found.
    // getResourceName turns that int into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports a layout that lacks a required id, naming the absent view, rather than
    // leaving a null field that breaks later in a less obvious place.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
