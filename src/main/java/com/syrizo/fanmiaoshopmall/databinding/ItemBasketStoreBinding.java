/*
 * Binds one store card in the basket. inflate expands item_basket_store and passes the root to
 * bind. bind resolves twenty required child views by id and stores them, with the root, in final
 * public fields. The root also serves as the bllCardBtn field, so the card container and the
 * binding root are one object. The card holds a RecyclerView and four LabelsView groups that
 * nothing here fills. A missing id aborts bind with a NullPointerException naming that resource.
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

import com.donkingliang.labels.LabelsView;
import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class ItemBasketStoreBinding implements ViewBinding {
  /**
   * Points at the same object as bllCardBtn, because bind passes the root for both.
   */
  @NonNull
  private final BiscuitLinearLayout rootView;

  /**
   * Not looked up by id: it is the root view itself, so changing this view also changes what
   * getRoot returns.
   */
  @NonNull
  public final BiscuitLinearLayout bllCardBtn;

  @NonNull
  public final ImageView ivShowInfo;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LabelsView labActivity;

  @NonNull
  public final LabelsView labAllPacket;

  @NonNull
  public final LabelsView labRedPacket;

  @NonNull
  public final LabelsView labService;

  /**
   * This class sets no adapter or layout manager on this list, so whoever uses the binding must
   * supply both before it shows items.
   */
  @NonNull
  public final RecyclerView listChild;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llRedPacket;

  @NonNull
  public final LinearLayout llServe;

  @NonNull
  public final LinearLayout llSingle;

  @NonNull
  public final TextView tvAvgDeliveryCost;

  @NonNull
  public final TextView tvAvgDeliveryTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvHasbrand;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path in, and every field it receives has already passed a null
   * check.
   */
  private ItemBasketStoreBinding(@NonNull BiscuitLinearLayout rootView,
      @NonNull BiscuitLinearLayout bllCardBtn, @NonNull ImageView ivShowInfo,
      @NonNull ImageView ivStore, @NonNull LabelsView labActivity, @NonNull LabelsView labAllPacket,
      @NonNull LabelsView labRedPacket, @NonNull LabelsView labService,
      @NonNull RecyclerView listChild, @NonNull LinearLayout llActivity,
      @NonNull LinearLayout llExpand, @NonNull LinearLayout llRedPacket,
      @NonNull LinearLayout llServe, @NonNull LinearLayout llSingle,
      @NonNull TextView tvAvgDeliveryCost, @NonNull TextView tvAvgDeliveryTime,
      @NonNull TextView tvDistance, @NonNull TextView tvFee, @NonNull TextView tvHasbrand,
      @NonNull TextView tvPraise, @NonNull TextView tvSale, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bllCardBtn = bllCardBtn;
    this.ivShowInfo = ivShowInfo;
    this.ivStore = ivStore;
    this.labActivity = labActivity;
    this.labAllPacket = labAllPacket;
    this.labRedPacket = labRedPacket;
    this.labService = labService;
    this.listChild = listChild;
    this.llActivity = llActivity;
    this.llExpand = llExpand;
    this.llRedPacket = llRedPacket;
    this.llServe = llServe;
    this.llSingle = llSingle;
    this.tvAvgDeliveryCost = tvAvgDeliveryCost;
    this.tvAvgDeliveryTime = tvAvgDeliveryTime;
    this.tvDistance = tvDistance;
    this.tvFee = tvFee;
    this.tvHasbrand = tvHasbrand;
    this.tvPraise = tvPraise;
    this.tvSale = tvSale;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params here; attaching is done separately by
    // addView.
    View root = inflater.inflate(R.layout.item_basket_store, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks to the throw below with id still set; only when all
    // twenty are found does control reach the return.
    missingId: {
      // findChildViewById searches only beneath the root, so this view is taken from the root
      // directly. Because the cast comes first, a root that is not a BiscuitLinearLayout fails
      // with a ClassCastException before any id is checked.
      BiscuitLinearLayout bllCardBtn = (BiscuitLinearLayout) rootView;

      // The first missing id in this order is the one reported. If both ll_serve and tv_fee were
      // absent, id would still hold ll_serve at the break.
      id = R.id.iv_show_info;
      ImageView ivShowInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivShowInfo == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.lab_activity;
      LabelsView labActivity = ViewBindings.findChildViewById(rootView, id);
      if (labActivity == null) {
        break missingId;
      }

      id = R.id.lab_all_packet;
      LabelsView labAllPacket = ViewBindings.findChildViewById(rootView, id);
      if (labAllPacket == null) {
        break missingId;
      }

      id = R.id.lab_red_packet;
      LabelsView labRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (labRedPacket == null) {
        break missingId;
      }

      id = R.id.lab_service;
      LabelsView labService = ViewBindings.findChildViewById(rootView, id);
      if (labService == null) {
        break missingId;
      }

      // listChild is required like the rest, so a layout without it makes the whole bind fail even
      // though the labels and texts were found.
      id = R.id.list_child;
      RecyclerView listChild = ViewBindings.findChildViewById(rootView, id);
      if (listChild == null) {
        break missingId;
      }

      id = R.id.ll_activity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_red_packet;
      LinearLayout llRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (llRedPacket == null) {
        break missingId;
      }

      id = R.id.ll_serve;
      LinearLayout llServe = ViewBindings.findChildViewById(rootView, id);
      if (llServe == null) {
        break missingId;
      }

      id = R.id.ll_single;
      LinearLayout llSingle = ViewBindings.findChildViewById(rootView, id);
      if (llSingle == null) {
        break missingId;
      }

      id = R.id.tv_avg_delivery_cost;
      TextView tvAvgDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgDeliveryCost == null) {
        break missingId;
      }

      id = R.id.tv_avg_delivery_time;
      TextView tvAvgDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_hasbrand;
      TextView tvHasbrand = ViewBindings.findChildViewById(rootView, id);
      if (tvHasbrand == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as root and once as bllCardBtn, which is why getRoot and
      // bllCardBtn return the same view.
      return new ItemBasketStoreBinding((BiscuitLinearLayout) rootView, bllCardBtn, ivShowInfo,
          ivStore, labActivity, labAllPacket, labRedPacket, labService, listChild, llActivity,
          llExpand, llRedPacket, llServe, llSingle, tvAvgDeliveryCost, tvAvgDeliveryTime,
          tvDistance, tvFee, tvHasbrand, tvPraise, tvSale, tvTitle);
    }
    // This turns the numeric id into its resource name, such as
    // "com.syrizo.fanmiaoshopmall:id/tv_fee", so the failing view is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
