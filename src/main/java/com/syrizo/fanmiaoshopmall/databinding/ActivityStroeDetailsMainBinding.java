/*
 * Wraps the inflated store-details layout and holds a direct reference to each of its 35 named
 * child views, so callers read fields instead of repeating id lookups. Callers enter through one
 * of the two inflate methods, which load the layout resource, or through bind when the view tree
 * already exists, and both paths end in bind. bind looks each view up by id in a fixed order and,
 * if all are found, hands the root and every view to the private constructor, which stores them in
 * final fields. A missing view stops binding at once with an exception naming its id, so no
 * child-view field of a returned instance is null.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallafen.mall.common.widgets.NotConflictViewPager;
import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityStroeDetailsMainBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the view it is given to FrameLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup that bind has
   * already checked for null, so callers can use it without a null check.
   */
  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final BiscuitButton bbtnSumbit;

  @NonNull
  public final BiscuitTextView btvGoodsCount;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final MagicIndicator indicatorMain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSerach;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStroeLogo;

  @NonNull
  public final LinearLayout llCardMember;

  @NonNull
  public final LinearLayout llCarts;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llShareView;

  @NonNull
  public final LinearLayout llShopGold;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvDiscounts;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final RecyclerView rvStoreCoupon;

  /**
   * Typed LinearLayout, so the view with id scroll_view must be a LinearLayout or a subclass of
   * it; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final TextView storeTopTvTitle;

  @NonNull
  public final TextView tvDeliveryCost;

  @NonNull
  public final TextView tvMore1;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final TextView tvMore3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSellOut;

  @NonNull
  public final TextView tvStoreAd;

  @NonNull
  public final TextView tvStroeScroe;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final NotConflictViewPager vpMain;

  /**
   * Only bind calls this constructor, after every lookup has succeeded; many parameters share a
   * type, so the argument order at the end of bind must match this order exactly, because a swap
   * would still compile and cross the fields.
   */
  private ActivityStroeDetailsMainBinding(@NonNull FrameLayout rootView, @NonNull Banner bannerTop,
      @NonNull BiscuitButton bbtnSumbit, @NonNull BiscuitTextView btvGoodsCount,
      @NonNull ComposeView composeView, @NonNull MagicIndicator indicatorMain,
      @NonNull ImageView ivBack, @NonNull ImageView ivCart, @NonNull ImageView ivFollow,
      @NonNull ImageView ivMore, @NonNull ImageView ivSerach, @NonNull ImageView ivShare,
      @NonNull ImageView ivStroeLogo, @NonNull LinearLayout llCardMember,
      @NonNull LinearLayout llCarts, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llShareView, @NonNull LinearLayout llShopGold,
      @NonNull LinearLayout llTopTitle, @NonNull RecyclerView rvCoupon,
      @NonNull RecyclerView rvDiscounts, @NonNull RecyclerView rvService,
      @NonNull RecyclerView rvStoreCoupon, @NonNull LinearLayout scrollView,
      @NonNull TextView storeTopTvTitle, @NonNull TextView tvDeliveryCost,
      @NonNull TextView tvMore1, @NonNull TextView tvMore2, @NonNull TextView tvMore3,
      @NonNull TextView tvName, @NonNull TextView tvSellOut, @NonNull TextView tvStoreAd,
      @NonNull TextView tvStroeScroe, @NonNull TextView tvTime, @NonNull TextView tvTotalPrice,
      @NonNull NotConflictViewPager vpMain) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
    this.bbtnSumbit = bbtnSumbit;
    this.btvGoodsCount = btvGoodsCount;
    this.composeView = composeView;
    this.indicatorMain = indicatorMain;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivFollow = ivFollow;
    this.ivMore = ivMore;
    this.ivSerach = ivSerach;
    this.ivShare = ivShare;
    this.ivStroeLogo = ivStroeLogo;
    this.llCardMember = llCardMember;
    this.llCarts = llCarts;
    this.llCoupon = llCoupon;
    this.llShareView = llShareView;
    this.llShopGold = llShopGold;
    this.llTopTitle = llTopTitle;
    this.rvCoupon = rvCoupon;
    this.rvDiscounts = rvDiscounts;
    this.rvService = rvService;
    this.rvStoreCoupon = rvStoreCoupon;
    this.scrollView = scrollView;
    this.storeTopTvTitle = storeTopTvTitle;
    this.tvDeliveryCost = tvDeliveryCost;
    this.tvMore1 = tvMore1;
    this.tvMore2 = tvMore2;
    this.tvMore3 = tvMore3;
    this.tvName = tvName;
    this.tvSellOut = tvSellOut;
    this.tvStoreAd = tvStoreAd;
    this.tvStroeScroe = tvStroeScroe;
    this.tvTime = tvTime;
    this.tvTotalPrice = tvTotalPrice;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityStroeDetailsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from no container and the root is
    // not attached; the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStroeDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false makes inflate
    // return the layout's own root instead of parent, which bind needs; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_stroe_details_main, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout lacking a required id fails at inflation time
    // rather than at the first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityStroeDetailsMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below; id is
    // declared outside it so the last id tried is still known after the break.
    missingId: {
      // Lookups run in this fixed order; if both iv_cart and tv_time were absent, the block would
      // leave at iv_cart and only that id would be reported.
      id = R.id.banner_top;
      // findChildViewById returns null when no view with this id lies under rootView; the result
      // is cast to the declared local type, so a view of another type throws ClassCastException
      // instead of returning null.
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.bbtn_sumbit;
      BiscuitButton bbtnSumbit = ViewBindings.findChildViewById(rootView, id);
      if (bbtnSumbit == null) {
        break missingId;
      }

      id = R.id.btv_goods_count;
      BiscuitTextView btvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (btvGoodsCount == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.indicator_main;
      MagicIndicator indicatorMain = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMain == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_serach;
      ImageView ivSerach = ViewBindings.findChildViewById(rootView, id);
      if (ivSerach == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_stroe_logo;
      ImageView ivStroeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStroeLogo == null) {
        break missingId;
      }

      id = R.id.ll_card_member;
      LinearLayout llCardMember = ViewBindings.findChildViewById(rootView, id);
      if (llCardMember == null) {
        break missingId;
      }

      id = R.id.ll_carts;
      LinearLayout llCarts = ViewBindings.findChildViewById(rootView, id);
      if (llCarts == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_share_view;
      LinearLayout llShareView = ViewBindings.findChildViewById(rootView, id);
      if (llShareView == null) {
        break missingId;
      }

      id = R.id.ll_shop_gold;
      LinearLayout llShopGold = ViewBindings.findChildViewById(rootView, id);
      if (llShopGold == null) {
        break missingId;
      }

      id = R.id.ll_top_title;
      LinearLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.rv_discounts;
      RecyclerView rvDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscounts == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.rv_store_coupon;
      RecyclerView rvStoreCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreCoupon == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      LinearLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.store_top_tv_title;
      TextView storeTopTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeTopTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_cost;
      TextView tvDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCost == null) {
        break missingId;
      }

      id = R.id.tv_more1;
      TextView tvMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore1 == null) {
        break missingId;
      }

      id = R.id.tv_more2;
      TextView tvMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore2 == null) {
        break missingId;
      }

      id = R.id.tv_more3;
      TextView tvMore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sell_out;
      TextView tvSellOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSellOut == null) {
        break missingId;
      }

      id = R.id.tv_store_ad;
      TextView tvStoreAd = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAd == null) {
        break missingId;
      }

      id = R.id.tv_stroe_scroe;
      TextView tvStroeScroe = ViewBindings.findChildViewById(rootView, id);
      if (tvStroeScroe == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 35 views were found.
      id = R.id.vp_main;
      NotConflictViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; inflate always passes the root of
      // activity_stroe_details_main, while direct callers of bind must pass a view of that kind.
      return new ActivityStroeDetailsMainBinding((FrameLayout) rootView, bannerTop, bbtnSumbit,
          btvGoodsCount, composeView, indicatorMain, ivBack, ivCart, ivFollow, ivMore, ivSerach,
          ivShare, ivStroeLogo, llCardMember, llCarts, llCoupon, llShareView, llShopGold,
          llTopTitle, rvCoupon, rvDiscounts, rvService, rvStoreCoupon, scrollView, storeTopTvTitle,
          tvDeliveryCost, tvMore1, tvMore2, tvMore3, tvName, tvSellOut, tvStoreAd, tvStroeScroe,
          tvTime, tvTotalPrice, vpMain);
    }
    // Converts the numeric id into its resource name, for example one ending in id/banner_top, so
    // the message says which view is missing instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that name; no binding is
    // returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
