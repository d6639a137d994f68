/*
 * Wraps one inflated confirm-order screen layout and hands its child views to callers as typed,
 * final fields, so screen code can reach them without calling findViewById itself. Callers either
 * call inflate, which inflates the layout resource and passes the root to bind, or call bind on a
 * view tree they already have. The bind method looks up every required child id in a fixed order,
 * and the first one it cannot find stops the binding with an exception. On success, the private
 * constructor stores each found view once, and getRoot returns the outer FrameLayout that holds
 * them all.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

/**
 * Instances are immutable: every field is final and set once by the private constructor, and bind
 * is the only code that calls that constructor. As a result, a binding object only exists when all
 * required views were found.
 */
public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so callers see the root under the ViewBinding
   * contract. It is cast to FrameLayout in bind, so the layout's top element has to be a
   * FrameLayout or any subclass of it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field name is the layout id turned into camel case, with underscores removed and
   * the next letter upper-cased. For example, ac_confir_order_recyclerView becomes
   * acConfirOrderRecyclerView. Renaming an id in the layout therefore renames the field here, and
   * every caller of the field must follow.
   */
  @NonNull
  public final RecyclerView acConfirOrderRecyclerView;

  @NonNull
  public final BiscuitLinearLayout acConfirmOrderGoLin;

  @NonNull
  public final BiscuitLinearLayout acConfirmOrderInformationLin;

  @NonNull
  public final BiscuitLinearLayout acConfirmOrderNoteLin;

  /**
   * Both submit buttons are required. If either bbtn_submit or bbtn_submit2 is absent from the
   * layout, bind throws rather than leaving one of them null.
   */
  @NonNull
  public final BiscuitButton bbtnSubmit;

  @NonNull
  public final BiscuitButton bbtnSubmit2;

  @NonNull
  public final BiscuitTextView btReservationDays;

  @NonNull
  public final BiscuitTextView btvLable;

  /**
   * Only the reference is held here. Nothing in this class sets Compose content on this view, so
   * it renders nothing until screen code gives it content.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout confirmButLin;

  /**
   * The binding neither reads nor writes this field's text. Any phone-number handling is up to the
   * code that uses the binding.
   */
  @NonNull
  public final EditText confirmSelectReservePhone;

  @NonNull
  public final ImageView ivStroe;

  @NonNull
  public final LinearLayout llCouponPlatform;

  @NonNull
  public final LinearLayout llCouponStore;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llDiscounts;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final LinearLayout llStockout;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final TextView llTopTitleTex;

  @NonNull
  public final ImageView llTopTitleTexBack;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout orderAddressFootTitle;

  @NonNull
  public final TextView orderAddressFootTitleAddressTex;

  @NonNull
  public final TextView orderAddressFootTitlePhoneTex;

  /**
   * Nothing in this class calls any lifecycle method on the map view. The binding only passes the
   * reference on to screen code.
   */
  @NonNull
  public final MapView orderCollMap;

  @NonNull
  public final LinearLayout orderCollMapLin;

  @NonNull
  public final TextView orderCollMapLinAddress;

  @NonNull
  public final TextView orderCollMapLinDistance;

  @NonNull
  public final ImageView orderCollMapLinStoreIma;

  @NonNull
  public final TextView orderCollectionAgreementTex;

  /**
   * The two checkboxes are separate views with separate ids, order_collection_check and
   * order_delivery_check. This class does not link their checked states.
   */
  @NonNull
  public final CheckBox orderCollectionCheck;

  @NonNull
  public final ImageView orderCollectionPhoneIma;

  @NonNull
  public final ImageView orderCollectionTimeIma;

  @NonNull
  public final LinearLayout orderCollectionTitleLin;

  @NonNull
  public final TextView orderCollectionTitleLinTex;

  /**
   * This field and orderCollectionTitleLin come from two different ids. One id ends in
   * _LinearLayout and the other in _lin, so they can point at different containers even though the
   * names look alike.
   */
  @NonNull
  public final LinearLayout orderCollectionTitleLinearLayout;

  @NonNull
  public final TextView orderDeliveryAgreementTex;

  @NonNull
  public final CheckBox orderDeliveryCheck;

  @NonNull
  public final BiscuitLinearLayout orderDeliveryLin;

  @NonNull
  public final TextView orderDeliveryMoneyTex;

  @NonNull
  public final LinearLayout orderDeliveryTitleLin;

  @NonNull
  public final TextView orderDeliveryTitleLinTex;

  @NonNull
  public final LinearLayout orderPickTime;

  @NonNull
  public final TextView orderPrepickuptimestart;

  @NonNull
  public final TextView orderRemark;

  @NonNull
  public final LinearLayout orderTakeoutTitleLin;

  @NonNull
  public final TextView orderTakeoutTitleLinTex;

  @NonNull
  public final LinearLayout orderTakeoutTitleLinearLayout;

  @NonNull
  public final TextView orderTvAddress;

  @NonNull
  public final TextView orderTvAddressFoot;

  @NonNull
  public final BiscuitLinearLayout orderTypeLin;

  @NonNull
  public final TextView orderTypeName;

  /**
   * This is a second list view, separate from acConfirOrderRecyclerView. No adapter or layout
   * manager is attached here, so both lists stay empty until screen code sets them up.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView storeMoney;

  @NonNull
  public final TextView tvCouponStore;

  @NonNull
  public final TextView tvDelfee;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvExpectTime;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvGoodsPackingFee;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final TextView tvStroeName;

  @NonNull
  public final TextView tvTimeType;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Arguments must arrive in the same order as the field assignments below, and bind passes them
   * in that order. Adding a view means adding a parameter, a field, an assignment and a lookup,
   * all in matching places. The constructor is private, so views cannot be supplied from outside
   * without going through the lookups in bind.
   */
  private ActivityConfirmOrderBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView acConfirOrderRecyclerView,
      @NonNull BiscuitLinearLayout acConfirmOrderGoLin,
      @NonNull BiscuitLinearLayout acConfirmOrderInformationLin,
      @NonNull BiscuitLinearLayout acConfirmOrderNoteLin, @NonNull BiscuitButton bbtnSubmit,
      @NonNull BiscuitButton bbtnSubmit2, @NonNull BiscuitTextView btReservationDays,
      @NonNull BiscuitTextView btvLable, @NonNull ComposeView composeView,
      @NonNull LinearLayout confirmButLin, @NonNull EditText confirmSelectReservePhone,
      @NonNull ImageView ivStroe, @NonNull LinearLayout llCouponPlatform,
      @NonNull LinearLayout llCouponStore, @NonNull LinearLayout llDelivery,
      @NonNull LinearLayout llDiscounts, @NonNull LinearLayout llInvoice,
      @NonNull LinearLayout llRemarks, @NonNull LinearLayout llSelectAddress,
      @NonNull LinearLayout llStockout, @NonNull LinearLayout llTopTitle,
      @NonNull TextView llTopTitleTex, @NonNull ImageView llTopTitleTexBack,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout orderAddressFootTitle,
      @NonNull TextView orderAddressFootTitleAddressTex,
      @NonNull TextView orderAddressFootTitlePhoneTex, @NonNull MapView orderCollMap,
      @NonNull LinearLayout orderCollMapLin, @NonNull TextView orderCollMapLinAddress,
      @NonNull TextView orderCollMapLinDistance, @NonNull ImageView orderCollMapLinStoreIma,
      @NonNull TextView orderCollectionAgreementTex, @NonNull CheckBox orderCollectionCheck,
      @NonNull ImageView orderCollectionPhoneIma, @NonNull ImageView orderCollectionTimeIma,
      @NonNull LinearLayout orderCollectionTitleLin,
      @NonNull TextView orderCollectionTitleLinTex,
      @NonNull LinearLayout orderCollectionTitleLinearLayout,
      @NonNull TextView orderDeliveryAgreementTex, @NonNull CheckBox orderDeliveryCheck,
      @NonNull BiscuitLinearLayout orderDeliveryLin, @NonNull TextView orderDeliveryMoneyTex,
      @NonNull LinearLayout orderDeliveryTitleLin, @NonNull TextView orderDeliveryTitleLinTex,
      @NonNull LinearLayout orderPickTime, @NonNull TextView orderPrepickuptimestart,
      @NonNull TextView orderRemark, @NonNull LinearLayout orderTakeoutTitleLin,
      @NonNull TextView orderTakeoutTitleLinTex,
      @NonNull LinearLayout orderTakeoutTitleLinearLayout, @NonNull TextView orderTvAddress,
      @NonNull TextView orderTvAddressFoot, @NonNull BiscuitLinearLayout orderTypeLin,
      @NonNull TextView orderTypeName, @NonNull RecyclerView rvGoods,
      @NonNull TextView storeMoney, @NonNull TextView tvCouponStore, @NonNull TextView tvDelfee,
      @NonNull TextView tvDiscounts, @NonNull TextView tvExpectTime, @NonNull TextView tvGoodNum,
      @NonNull TextView tvGoodsPackingFee, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvName, @NonNull TextView tvOrderDesc, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvRedPacket, @NonNull TextView tvStroeName,
      @NonNull TextView tvTimeType, @NonNull TextView tvTotalPrice) {
    // Plain reference stores with no checks. Non-null values are guaranteed because bind breaks
    // out before calling the constructor if any lookup returned null.
    this.rootView = rootView;
    this.acConfirOrderRecyclerView = acConfirOrderRecyclerView;
    this.acConfirmOrderGoLin = acConfirmOrderGoLin;
    this.acConfirmOrderInformationLin = acConfirmOrderInformationLin;
    this.acConfirmOrderNoteLin = acConfirmOrderNoteLin;
    this.bbtnSubmit = bbtnSubmit;
    this.bbtnSubmit2 = bbtnSubmit2;
    this.btReservationDays = btReservationDays;
    this.btvLable = btvLable;
    this.composeView = composeView;
    this.confirmButLin = confirmButLin;
    this.confirmSelectReservePhone = confirmSelectReservePhone;
    this.ivStroe = ivStroe;
    this.llCouponPlatform = llCouponPlatform;
    this.llCouponStore = llCouponStore;
    this.llDelivery = llDelivery;
    this.llDiscounts = llDiscounts;
    this.llInvoice = llInvoice;
    this.llRemarks = llRemarks;
    this.llSelectAddress = llSelectAddress;
    this.llStockout = llStockout;
    this.llTopTitle = llTopTitle;
    this.llTopTitleTex = llTopTitleTex;
    this.llTopTitleTexBack = llTopTitleTexBack;
    this.nestedScrollView = nestedScrollView;
    this.orderAddressFootTitle = orderAddressFootTitle;
    this.orderAddressFootTitleAddressTex = orderAddressFootTitleAddressTex;
    this.orderAddressFootTitlePhoneTex = orderAddressFootTitlePhoneTex;
    this.orderCollMap = orderCollMap;
    this.orderCollMapLin = orderCollMapLin;
    this.orderCollMapLinAddress = orderCollMapLinAddress;
    this.orderCollMapLinDistance = orderCollMapLinDistance;
    this.orderCollMapLinStoreIma = orderCollMapLinStoreIma;
    this.orderCollectionAgreementTex = orderCollectionAgreementTex;
    this.orderCollectionCheck = orderCollectionCheck;
    this.orderCollectionPhoneIma = orderCollectionPhoneIma;
    this.orderCollectionTimeIma = orderCollectionTimeIma;
    this.orderCollectionTitleLin = orderCollectionTitleLin;
    this.orderCollectionTitleLinTex = orderCollectionTitleLinTex;
    this.orderCollectionTitleLinearLayout = orderCollectionTitleLinearLayout;
    this.orderDeliveryAgreementTex = orderDeliveryAgreementTex;
    this.orderDeliveryCheck = orderDeliveryCheck;
    this.orderDeliveryLin = orderDeliveryLin;
    this.orderDeliveryMoneyTex = orderDeliveryMoneyTex;
    this.orderDeliveryTitleLin = orderDeliveryTitleLin;
    this.orderDeliveryTitleLinTex = orderDeliveryTitleLinTex;
    this.orderPickTime = orderPickTime;
    this.orderPrepickuptimestart = orderPrepickuptimestart;
    this.orderRemark = orderRemark;
    this.orderTakeoutTitleLin = orderTakeoutTitleLin;
    this.orderTakeoutTitleLinTex = orderTakeoutTitleLinTex;
    this.orderTakeoutTitleLinearLayout = orderTakeoutTitleLinearLayout;
    this.orderTvAddress = orderTvAddress;
    this.orderTvAddressFoot = orderTvAddressFoot;
    this.orderTypeLin = orderTypeLin;
    this.orderTypeName = orderTypeName;
    this.rvGoods = rvGoods;
    this.storeMoney = storeMoney;
    this.tvCouponStore = tvCouponStore;
    this.tvDelfee = tvDelfee;
    this.tvDiscounts = tvDiscounts;
    this.tvExpectTime = tvExpectTime;
    this.tvGoodNum = tvGoodNum;
    this.tvGoodsPackingFee = tvGoodsPackingFee;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvName = tvName;
    this.tvOrderDesc = tvOrderDesc;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvRedPacket = tvRedPacket;
    this.tvStroeName = tvStroeName;
    this.tvTimeType = tvTimeType;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * The return type is narrowed from View to FrameLayout, so callers get the concrete root type
   * without casting. The result is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the common case with no parent. It passes a null parent and false for
   * attachToParent, so the returned root has no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly. When it is false, parent may be null, and it is then only used during inflation.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when the caller asked to attach. Passing
    // parent still lets the inflater build layout params suited to that parent. Attaching here
    // would make inflate return the parent instead of the layout root, and bind would then search
    // the wrong tree.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    // Attachment is done by hand only after inflation, so root is always the layout's own top
    // view. The check also keeps the false case from touching a possibly null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same lookups as any other view. A layout missing
    // one of the required ids therefore fails here with the same exception.
    return bind(root);
  }

  /**
   * Works on any view tree, inflated here or elsewhere, as long as it holds every required id
   * below the root. The root must be a FrameLayout for the final cast to succeed. The method
   * returns a new binding on each call and keeps no state between calls.
   */
  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block. Control then falls through to the error
    // path after it, so only a fully successful pass reaches the constructor call.
    missingId: {
      // The id is stored in the shared variable before each lookup. After a break it therefore
      // still holds the id that failed, and the error message after the block uses it to name that
      // view.
      id = R.id.ac_confir_order_recyclerView;
      // The search covers the root's descendants. The declared type on the left sets the expected
      // view class, so a view that has this id but a different class fails with a
      // ClassCastException instead of returning null. If two views share the id, the first one
      // found in traversal order is used.
      RecyclerView acConfirOrderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id is nowhere in the tree, and one missing view is enough to stop
      // the whole binding. For example, if the first five lookups succeed and bbtn_submit2 is
      // missing, the sixth lookup returns null and id is left as R.id.bbtn_submit2.
      if (acConfirOrderRecyclerView == null) {
        break missingId;
      }

      id = R.id.ac_confirm_order_go_lin;
      BiscuitLinearLayout acConfirmOrderGoLin = ViewBindings.findChildViewById(rootView, id);
      if (acConfirmOrderGoLin == null) {
        break missingId;
      }

      id = R.id.ac_confirm_order_information_lin;
      BiscuitLinearLayout acConfirmOrderInformationLin = ViewBindings.findChildViewById(rootView, id);
      if (acConfirmOrderInformationLin == null) {
        break missingId;
      }

      id = R.id.ac_confirm_order_note_lin;
      BiscuitLinearLayout acConfirmOrderNoteLin = ViewBindings.findChildViewById(rootView, id);
      if (acConfirmOrderNoteLin == null) {
        break missingId;
      }

      id = R.id.bbtn_submit;
      BiscuitButton bbtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bbtnSubmit == null) {
        break missingId;
      }

      id = R.id.bbtn_submit2;
      BiscuitButton bbtnSubmit2 = ViewBindings.findChildViewById(rootView, id);
      if (bbtnSubmit2 == null) {
        break missingId;
      }

      id = R.id.bt_reservation_days;
      BiscuitTextView btReservationDays = ViewBindings.findChildViewById(rootView, id);
      if (btReservationDays == null) {
        break missingId;
      }

      id = R.id.btv_lable;
      BiscuitTextView btvLable = ViewBindings.findChildViewById(rootView, id);
      if (btvLable == null) {
        break missingId;
      }

      // An id that is already camel case keeps its name, so composeView maps to the field
      // composeView unchanged. The same holds for nestedScrollView.
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.confirm_but_lin;
      LinearLayout confirmButLin = ViewBindings.findChildViewById(rootView, id);
      if (confirmButLin == null) {
        break missingId;
      }

      id = R.id.confirm_select_reservePhone;
      EditText confirmSelectReservePhone = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelectReservePhone == null) {
        break missingId;
      }

      id = R.id.iv_stroe;
      ImageView ivStroe = ViewBindings.findChildViewById(rootView, id);
      if (ivStroe == null) {
        break missingId;
      }

      id = R.id.ll_coupon_platform;
      LinearLayout llCouponPlatform = ViewBindings.findChildViewById(rootView, id);
      if (llCouponPlatform == null) {
        break missingId;
      }

      id = R.id.ll_coupon_store;
      LinearLayout llCouponStore = ViewBindings.findChildViewById(rootView, id);
      if (llCouponStore == null) {
        break missingId;
      }

      id = R.id.ll_delivery;
      LinearLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.ll_discounts;
      LinearLayout llDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (llDiscounts == null) {
        break missingId;
      }

      id = R.id.ll_invoice;
      LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.ll_remarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.ll_select_address;
      LinearLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.ll_stockout;
      LinearLayout llStockout = ViewBindings.findChildViewById(rootView, id);
      if (llStockout == null) {
        break missingId;
      }

      id = R.id.ll_top_title;
      LinearLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.ll_top_title_tex;
      TextView llTopTitleTex = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitleTex == null) {
        break missingId;
      }

      id = R.id.ll_top_title_tex_back;
      ImageView llTopTitleTexBack = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitleTexBack == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.order_address_foot_title;
      LinearLayout orderAddressFootTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressFootTitle == null) {
        break missingId;
      }

      id = R.id.order_address_foot_title_address_tex;
      TextView orderAddressFootTitleAddressTex = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressFootTitleAddressTex == null) {
        break missingId;
      }

      id = R.id.order_address_foot_title_phone_tex;
      TextView orderAddressFootTitlePhoneTex = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressFootTitlePhoneTex == null) {
        break missingId;
      }

      // The expected class here is the map library's MapView. A plain View or another map widget
      // under this id makes the assignment fail with a ClassCastException.
      id = R.id.order_coll_map;
      MapView orderCollMap = ViewBindings.findChildViewById(rootView, id);
      if (orderCollMap == null) {
        break missingId;
      }

      id = R.id.order_coll_map_lin;
      LinearLayout orderCollMapLin = ViewBindings.findChildViewById(rootView, id);
      if (orderCollMapLin == null) {
        break missingId;
      }

      id = R.id.order_coll_map_lin_address;
      TextView orderCollMapLinAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderCollMapLinAddress == null) {
        break missingId;
      }

      id = R.id.order_coll_map_lin_distance;
      TextView orderCollMapLinDistance = ViewBindings.findChildViewById(rootView, id);
      if (orderCollMapLinDistance == null) {
        break missingId;
      }

      id = R.id.order_coll_map_lin_store_ima;
      ImageView orderCollMapLinStoreIma = ViewBindings.findChildViewById(rootView, id);
      if (orderCollMapLinStoreIma == null) {
        break missingId;
      }

      id = R.id.order_collection_agreement_tex;
      TextView orderCollectionAgreementTex = ViewBindings.findChildViewById(rootView, id);
      if (orderCollectionAgreementTex == null) {
        break missingId;
      }

      id = R.id.order_collection_check;
      CheckBox orderCollectionCheck = ViewBindings.findChildViewById(rootView, id);
      if (orderCollectionCheck == null) {
        break missingId;
      }

      id = R.id.order_collection_phone_ima;
      ImageView orderCollectionPhoneIma = ViewBindings.findChildViewById(rootView, id);
      if (orderCollectionPhoneIma == null) {
        break missingId;
      }

      id = R.id.order_collection_time_ima;
      ImageView orderCollectionTimeIma = ViewBindings.findChildViewById(rootView, id);
      if (orderCollectionTimeIma == null) {
        break missingId;
      }

      id = R.id.order_collection_title_lin;
      LinearLayout orderCollectionTitleLin = ViewBindings.findChildViewById(rootView, id);
      if (orderCollectionTitleLin == null) {
        break missingId;
      }

      id = R.id.order_collection_title_lin_tex;
      TextView orderCollectionTitleLinTex = ViewBindings.findChildViewById(rootView, id);
      if (orderCollectionTitleLinTex == null) {
        break missingId;
      }

      // The mixed-case id order_collection_title_LinearLayout keeps its capital letters in the
      // field name, giving orderCollectionTitleLinearLayout. The id must match the layout exactly,
      // including case.
      id = R.id.order_collection_title_LinearLayout;
      LinearLayout orderCollectionTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderCollectionTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_delivery_agreement_tex;
      TextView orderDeliveryAgreementTex = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryAgreementTex == null) {
        break missingId;
      }

      id = R.id.order_delivery_check;
      CheckBox orderDeliveryCheck = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryCheck == null) {
        break missingId;
      }

      id = R.id.order_delivery_lin;
      BiscuitLinearLayout orderDeliveryLin = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryLin == null) {
        break missingId;
      }

      id = R.id.order_delivery_money_tex;
      TextView orderDeliveryMoneyTex = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryMoneyTex == null) {
        break missingId;
      }

      id = R.id.order_delivery_title_lin;
      LinearLayout orderDeliveryTitleLin = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryTitleLin == null) {
        break missingId;
      }

      id = R.id.order_delivery_title_lin_tex;
      TextView orderDeliveryTitleLinTex = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryTitleLinTex == null) {
        break missingId;
      }

      id = R.id.order_pick_time;
      LinearLayout orderPickTime = ViewBindings.findChildViewById(rootView, id);
      if (orderPickTime == null) {
        break missingId;
      }

      id = R.id.order_prepickuptimestart;
      TextView orderPrepickuptimestart = ViewBindings.findChildViewById(rootView, id);
      if (orderPrepickuptimestart == null) {
        break missingId;
      }

      id = R.id.order_remark;
      TextView orderRemark = ViewBindings.findChildViewById(rootView, id);
      if (orderRemark == null) {
        break missingId;
      }

      id = R.id.order_takeout_title_lin;
      LinearLayout orderTakeoutTitleLin = ViewBindings.findChildViewById(rootView, id);
      if (orderTakeoutTitleLin == null) {
        break missingId;
      }

      id = R.id.order_takeout_title_lin_tex;
      TextView orderTakeoutTitleLinTex = ViewBindings.findChildViewById(rootView, id);
      if (orderTakeoutTitleLinTex == null) {
        break missingId;
      }

      id = R.id.order_takeout_title_LinearLayout;
      LinearLayout orderTakeoutTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTakeoutTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_tv_address;
      TextView orderTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderTvAddress == null) {
        break missingId;
      }

      // Two address text views sit side by side: order_tv_address and order_tv_address_foot. Each
      // must exist on its own, and finding one does not satisfy the other.
      id = R.id.order_tv_address_foot;
      TextView orderTvAddressFoot = ViewBindings.findChildViewById(rootView, id);
      if (orderTvAddressFoot == null) {
        break missingId;
      }

      id = R.id.order_type_lin;
      BiscuitLinearLayout orderTypeLin = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeLin == null) {
        break missingId;
      }

      id = R.id.order_type_name;
      TextView orderTypeName = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeName == null) {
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

      id = R.id.tv_coupon_store;
      TextView tvCouponStore = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponStore == null) {
        break missingId;
      }

      id = R.id.tv_delfee;
      TextView tvDelfee = ViewBindings.findChildViewById(rootView, id);
      if (tvDelfee == null) {
        break missingId;
      }

      id = R.id.tv_discounts;
      TextView tvDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_expect_time;
      TextView tvExpectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectTime == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_packing_fee;
      TextView tvGoodsPackingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPackingFee == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_desc;
      TextView tvOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDesc == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_red_packet;
      TextView tvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_stroe_name;
      TextView tvStroeName = ViewBindings.findChildViewById(rootView, id);
      if (tvStroeName == null) {
        break missingId;
      }

      id = R.id.tv_time_type;
      TextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeType == null) {
        break missingId;
      }

      // This is the last required id. Lookups run in this fixed order, so when several views are
      // missing, the exception names only the first one in this sequence.
      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every lookup has succeeded. A root of another
      // type therefore fails with a ClassCastException at this point, not with the missing-view
      // message.
      return new ActivityConfirmOrderBinding((FrameLayout) rootView, acConfirOrderRecyclerView,
          acConfirmOrderGoLin, acConfirmOrderInformationLin, acConfirmOrderNoteLin, bbtnSubmit,
          bbtnSubmit2, btReservationDays, btvLable, composeView, confirmButLin,
          confirmSelectReservePhone, ivStroe, llCouponPlatform, llCouponStore, llDelivery,
          llDiscounts, llInvoice, llRemarks, llSelectAddress, llStockout, llTopTitle, llTopTitleTex,
          llTopTitleTexBack, nestedScrollView, orderAddressFootTitle,
          orderAddressFootTitleAddressTex, orderAddressFootTitlePhoneTex, orderCollMap,
          orderCollMapLin, orderCollMapLinAddress, orderCollMapLinDistance,
          orderCollMapLinStoreIma, orderCollectionAgreementTex, orderCollectionCheck,
          orderCollectionPhoneIma, orderCollectionTimeIma, orderCollectionTitleLin,
          orderCollectionTitleLinTex, orderCollectionTitleLinearLayout, orderDeliveryAgreementTex,
          orderDeliveryCheck, orderDeliveryLin, orderDeliveryMoneyTex, orderDeliveryTitleLin,
          orderDeliveryTitleLinTex, orderPickTime, orderPrepickuptimestart, orderRemark,
          orderTakeoutTitleLin, orderTakeoutTitleLinTex, orderTakeoutTitleLinearLayout,
          orderTvAddress, orderTvAddressFoot, orderTypeLin, orderTypeName, rvGoods, storeMoney,
          tvCouponStore, tvDelfee, tvDiscounts, tvExpectTime, tvGoodNum, tvGoodsPackingFee,
          tvGoodsPrice, tvName, tvOrderDesc, tvPhone, tvPrice, tvRedPacket, tvStroeName,
          tvTimeType, tvTotalPrice);
    }
    // Turns the numeric id of the failed lookup into its resource name, in the package:id/entry
    // form. Using the earlier example, this gives a name ending in id/bbtn_submit2.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying the resolved name. No binding
    // object is created, so callers never receive a partially filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
