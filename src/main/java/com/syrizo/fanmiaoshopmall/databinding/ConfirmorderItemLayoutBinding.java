/*
 * Binds one order-confirmation item layout, a LinearLayout root, to eighteen typed child views:
 * eleven TextViews, four LinearLayouts, one RecyclerView and two widgets from the biscuit library.
 * The inflate overloads inflate the item layout and pass its root to bind. bind looks up every
 * child in a fixed order and either builds the binding with all of them or throws, naming the
 * first missing id. Nothing here sets text, visibility, listeners or adapters; the binding only
 * supplies references for other code to fill in.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class ConfirmorderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btReservationDays and llTime are typed as biscuit widget classes. If the layout declares a
   * view of another class under that id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BiscuitTextView btReservationDays;

  @NonNull
  public final TextView confirOrderTvExpectTime;

  @NonNull
  public final TextView discountsMoney;

  @NonNull
  public final LinearLayout llDiscounts;

  @NonNull
  public final LinearLayout llPlatform;

  @NonNull
  public final BiscuitLinearLayout llTime;

  @NonNull
  public final LinearLayout multiConfirOrderNouseaddressimaLin;

  @NonNull
  public final TextView multiConfirOrderRemark;

  @NonNull
  public final LinearLayout multiConfirOrderRemarksLin;

  @NonNull
  public final TextView multiConfirOrderTvDelfee;

  @NonNull
  public final TextView multiConfirOrderTvGoodsPackingFee;

  @NonNull
  public final TextView multiConfirOrderTvGoodsPrice;

  @NonNull
  public final TextView multiConfirOrderTvPrice;

  @NonNull
  public final TextView multiConfirOrdertvStroeName;

  /**
   * Only the RecyclerView reference is found here. This class attaches no adapter or layout
   * manager, so callers must set both before it can show items.
   */
  @NonNull
  public final RecyclerView multiRvGoods;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final TextView tvTimeType;

  /**
   * Private so that bind, which checks every lookup first, is the only way to build an instance;
   * all eighteen references are therefore non-null.
   */
  private ConfirmorderItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitTextView btReservationDays, @NonNull TextView confirOrderTvExpectTime,
      @NonNull TextView discountsMoney, @NonNull LinearLayout llDiscounts,
      @NonNull LinearLayout llPlatform, @NonNull BiscuitLinearLayout llTime,
      @NonNull LinearLayout multiConfirOrderNouseaddressimaLin,
      @NonNull TextView multiConfirOrderRemark, @NonNull LinearLayout multiConfirOrderRemarksLin,
      @NonNull TextView multiConfirOrderTvDelfee,
      @NonNull TextView multiConfirOrderTvGoodsPackingFee,
      @NonNull TextView multiConfirOrderTvGoodsPrice, @NonNull TextView multiConfirOrderTvPrice,
      @NonNull TextView multiConfirOrdertvStroeName, @NonNull RecyclerView multiRvGoods,
      @NonNull TextView tvGoodNum, @NonNull TextView tvRedPacket, @NonNull TextView tvTimeType) {
    this.rootView = rootView;
    this.btReservationDays = btReservationDays;
    this.confirOrderTvExpectTime = confirOrderTvExpectTime;
    this.discountsMoney = discountsMoney;
    this.llDiscounts = llDiscounts;
    this.llPlatform = llPlatform;
    this.llTime = llTime;
    this.multiConfirOrderNouseaddressimaLin = multiConfirOrderNouseaddressimaLin;
    this.multiConfirOrderRemark = multiConfirOrderRemark;
    this.multiConfirOrderRemarksLin = multiConfirOrderRemarksLin;
    this.multiConfirOrderTvDelfee = multiConfirOrderTvDelfee;
    this.multiConfirOrderTvGoodsPackingFee = multiConfirOrderTvGoodsPackingFee;
    this.multiConfirOrderTvGoodsPrice = multiConfirOrderTvGoodsPrice;
    this.multiConfirOrderTvPrice = multiConfirOrderTvPrice;
    this.multiConfirOrdertvStroeName = multiConfirOrdertvStroeName;
    this.multiRvGoods = multiRvGoods;
    this.tvGoodNum = tvGoodNum;
    this.tvRedPacket = tvRedPacket;
    this.tvTimeType = tvTimeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmorderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root has no
    // parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmorderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item root, which bind needs.
    // parent, if given, only supplies layout params here, and the addView below requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.confirmorder_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmorderItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the eighteen lookups, so on any break it still names the
    // child that came back null, and the remaining lookups are skipped. For example, a layout
    // lacking ll_platform exits after four successful lookups with id equal to R.id.ll_platform.
    missingId: {
      id = R.id.bt_reservation_days;
      BiscuitTextView btReservationDays = ViewBindings.findChildViewById(rootView, id);
      if (btReservationDays == null) {
        break missingId;
      }

      id = R.id.confir_order_tv_expect_time;
      TextView confirOrderTvExpectTime = ViewBindings.findChildViewById(rootView, id);
      if (confirOrderTvExpectTime == null) {
        break missingId;
      }

      id = R.id.discounts_money;
      TextView discountsMoney = ViewBindings.findChildViewById(rootView, id);
      if (discountsMoney == null) {
        break missingId;
      }

      id = R.id.ll_discounts;
      LinearLayout llDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (llDiscounts == null) {
        break missingId;
      }

      id = R.id.ll_platform;
      LinearLayout llPlatform = ViewBindings.findChildViewById(rootView, id);
      if (llPlatform == null) {
        break missingId;
      }

      id = R.id.ll_time;
      BiscuitLinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.multi_confir_order_nouseaddressima_lin;
      LinearLayout multiConfirOrderNouseaddressimaLin = ViewBindings.findChildViewById(rootView, id);
      if (multiConfirOrderNouseaddressimaLin == null) {
        break missingId;
      }

      id = R.id.multi_confir_order_remark;
      TextView multiConfirOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (multiConfirOrderRemark == null) {
        break missingId;
      }

      id = R.id.multi_confir_order_remarks_lin;
      LinearLayout multiConfirOrderRemarksLin = ViewBindings.findChildViewById(rootView, id);
      if (multiConfirOrderRemarksLin == null) {
        break missingId;
      }

      id = R.id.multi_confir_order_tv_delfee;
      TextView multiConfirOrderTvDelfee = ViewBindings.findChildViewById(rootView, id);
      if (multiConfirOrderTvDelfee == null) {
        break missingId;
      }

      id = R.id.multi_confir_order_tv_goods_packing_fee;
      TextView multiConfirOrderTvGoodsPackingFee = ViewBindings.findChildViewById(rootView, id);
      if (multiConfirOrderTvGoodsPackingFee == null) {
        break missingId;
      }

      id = R.id.multi_confir_order_tv_goods_price;
      TextView multiConfirOrderTvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (multiConfirOrderTvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.multi_confir_order_tv_price;
      TextView multiConfirOrderTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (multiConfirOrderTvPrice == null) {
        break missingId;
      }

      id = R.id.multi_confir_ordertv_stroe_name;
      TextView multiConfirOrdertvStroeName = ViewBindings.findChildViewById(rootView, id);
      if (multiConfirOrdertvStroeName == null) {
        break missingId;
      }

      id = R.id.multi_rv_goods;
      RecyclerView multiRvGoods = ViewBindings.findChildViewById(rootView, id);
      if (multiRvGoods == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_red_packet;
      TextView tvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_time_type;
      TextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeType == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires rootView to be a
      // LinearLayout, or it throws ClassCastException.
      return new ConfirmorderItemLayoutBinding((LinearLayout) rootView, btReservationDays,
          confirOrderTvExpectTime, discountsMoney, llDiscounts, llPlatform, llTime,
          multiConfirOrderNouseaddressimaLin, multiConfirOrderRemark, multiConfirOrderRemarksLin,
          multiConfirOrderTvDelfee, multiConfirOrderTvGoodsPackingFee, multiConfirOrderTvGoodsPrice,
          multiConfirOrderTvPrice, multiConfirOrdertvStroeName, multiRvGoods, tvGoodNum,
          tvRedPacket, tvTimeType);
    }
    // The message joins the fixed prefix with the package:type/entry name from getResourceName. A
    // NullPointerException is thrown rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
