/*
 * Ties the fragment_mine layout to typed fields for 30 required child views under a RelativeLayout
 * root. inflate builds the tree and always hands its root to bind. bind looks up each id in a
 * fixed order and stops at the first one missing, turning that id into a readable name for a
 * NullPointerException. When every lookup succeeds, it passes all the views to the private
 * constructor, which only stores them. The fields mix platform widgets with custom and library
 * widget types, so a wrong view type under any id also fails inside bind rather than later when
 * the field is used.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.widget.CircleImageView;
import com.syrizo.fanmiaoshopmall.mvp.widget.ScrollCallbackRecyclerView;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;
import com.youth.banner.Banner;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root view; bind casts whatever it receives to RelativeLayout, so fragment_mine must have one
   * at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public fields are final and set only in the constructor, from lookups that bind has
   * checked for null, so none is null once an instance exists.
   */
  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final BiscuitLinearLayout blOrderTrends;

  @NonNull
  public final CircleImageView ivMainImg;

  @NonNull
  public final ImageView ivSettting;

  @NonNull
  public final ImageView ivStore;

  /**
   * Typed as ScrollCallbackRecyclerView, so the view under list_data must be that class or a
   * subclass of it.
   */
  @NonNull
  public final ScrollCallbackRecyclerView listData;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llLikeCollect;

  @NonNull
  public final LinearLayout llMySet;

  @NonNull
  public final TextView mineCard;

  @NonNull
  public final TextView mineCouponTex;

  @NonNull
  public final TextView mineEnvelopeTex;

  @NonNull
  public final TextView mineMaddressBt;

  @NonNull
  public final TextView mineRatingTex;

  @NonNull
  public final TextView mineRatingTex1;

  /**
   * Typed as SwipeRefreshLoadMoreView; bind fails with ClassCastException if refresh_data is some
   * other view type.
   */
  @NonNull
  public final SwipeRefreshLoadMoreView refreshData;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvApplyStroe;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvReturnSale;

  @NonNull
  public final TextView tvRider;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreStatus;

  @NonNull
  public final TextView tvWallet;

  /**
   * Private, so bind is the only caller; many parameters share the TextView type, so swapping two
   * arguments still compiles but wires the wrong views to the wrong fields.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerTop,
      @NonNull BiscuitLinearLayout blOrderTrends, @NonNull CircleImageView ivMainImg,
      @NonNull ImageView ivSettting, @NonNull ImageView ivStore,
      @NonNull ScrollCallbackRecyclerView listData, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llLikeCollect,
      @NonNull LinearLayout llMySet, @NonNull TextView mineCard, @NonNull TextView mineCouponTex,
      @NonNull TextView mineEnvelopeTex, @NonNull TextView mineMaddressBt,
      @NonNull TextView mineRatingTex, @NonNull TextView mineRatingTex1,
      @NonNull SwipeRefreshLoadMoreView refreshData, @NonNull TextView tvAllOrder,
      @NonNull TextView tvApplyStroe, @NonNull TextView tvCenter, @NonNull TextView tvName,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPhone, @NonNull TextView tvProgress,
      @NonNull TextView tvRemain, @NonNull TextView tvReturnSale, @NonNull TextView tvRider,
      @NonNull TextView tvStoreName, @NonNull TextView tvStoreStatus, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
    this.blOrderTrends = blOrderTrends;
    this.ivMainImg = ivMainImg;
    this.ivSettting = ivSettting;
    this.ivStore = ivStore;
    this.listData = listData;
    this.llFollow = llFollow;
    this.llLike = llLike;
    this.llLikeCollect = llLikeCollect;
    this.llMySet = llMySet;
    this.mineCard = mineCard;
    this.mineCouponTex = mineCouponTex;
    this.mineEnvelopeTex = mineEnvelopeTex;
    this.mineMaddressBt = mineMaddressBt;
    this.mineRatingTex = mineRatingTex;
    this.mineRatingTex1 = mineRatingTex1;
    this.refreshData = refreshData;
    this.tvAllOrder = tvAllOrder;
    this.tvApplyStroe = tvApplyStroe;
    this.tvCenter = tvCenter;
    this.tvName = tvName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPhone = tvPhone;
    this.tvProgress = tvProgress;
    this.tvRemain = tvRemain;
    this.tvReturnSale = tvReturnSale;
    this.tvRider = tvRider;
    this.tvStoreName = tvStoreName;
    this.tvStoreStatus = tvStoreStatus;
    this.tvWallet = tvWallet;
  }

  /**
   * Returns the RelativeLayout passed to the constructor; it is the view to attach or hand to the
   * host.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, so bind gets the
    // fragment_mine root and not the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the children, so a layout lacking any required view throws here, right after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding exactly the
    // id that failed.
    missingId: {
      // Order matters for the error: if both banner_top and tv_wallet are absent, the message
      // names banner_top because the block exits at the first failed check.
      id = R.id.banner_top;
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.bl_order_trends;
      BiscuitLinearLayout blOrderTrends = ViewBindings.findChildViewById(rootView, id);
      if (blOrderTrends == null) {
        break missingId;
      }

      id = R.id.iv_main_img;
      // findChildViewById is generic, so the cast to CircleImageView happens on assignment; a
      // plain ImageView under iv_main_img throws ClassCastException here, not a null break.
      CircleImageView ivMainImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImg == null) {
        break missingId;
      }

      id = R.id.iv_settting;
      ImageView ivSettting = ViewBindings.findChildViewById(rootView, id);
      if (ivSettting == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.list_data;
      ScrollCallbackRecyclerView listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_like_collect;
      LinearLayout llLikeCollect = ViewBindings.findChildViewById(rootView, id);
      if (llLikeCollect == null) {
        break missingId;
      }

      // R.id.ll_my_set and R.id.tv_name are also looked up by FragmentMyBinding; ids are shared by
      // name, but each bind only searches its own rootView.
      id = R.id.ll_my_set;
      LinearLayout llMySet = ViewBindings.findChildViewById(rootView, id);
      if (llMySet == null) {
        break missingId;
      }

      id = R.id.mine_card;
      TextView mineCard = ViewBindings.findChildViewById(rootView, id);
      if (mineCard == null) {
        break missingId;
      }

      id = R.id.mine_coupon_tex;
      TextView mineCouponTex = ViewBindings.findChildViewById(rootView, id);
      if (mineCouponTex == null) {
        break missingId;
      }

      id = R.id.mine_envelope_tex;
      TextView mineEnvelopeTex = ViewBindings.findChildViewById(rootView, id);
      if (mineEnvelopeTex == null) {
        break missingId;
      }

      id = R.id.mine_maddress_bt;
      TextView mineMaddressBt = ViewBindings.findChildViewById(rootView, id);
      if (mineMaddressBt == null) {
        break missingId;
      }

      id = R.id.mine_rating_tex;
      TextView mineRatingTex = ViewBindings.findChildViewById(rootView, id);
      if (mineRatingTex == null) {
        break missingId;
      }

      // mine_rating_tex1 is a separate id from mine_rating_tex, and both must be present.
      id = R.id.mine_rating_tex1;
      TextView mineRatingTex1 = ViewBindings.findChildViewById(rootView, id);
      if (mineRatingTex1 == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      SwipeRefreshLoadMoreView refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      id = R.id.tv_all_order;
      TextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tv_apply_stroe;
      TextView tvApplyStroe = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyStroe == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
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

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tv_return_sale;
      TextView tvReturnSale = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnSale == null) {
        break missingId;
      }

      id = R.id.tv_rider;
      TextView tvRider = ViewBindings.findChildViewById(rootView, id);
      if (tvRider == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_status;
      TextView tvStoreStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreStatus == null) {
        break missingId;
      }

      // Last of the 30 lookups; reaching the return below means every one was found with a
      // matching type.
      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout; the arguments follow the
      // constructor's parameter order.
      return new FragmentMineBinding((RelativeLayout) rootView, bannerTop, blOrderTrends, ivMainImg,
          ivSettting, ivStore, listData, llFollow, llLike, llLikeCollect, llMySet, mineCard,
          mineCouponTex, mineEnvelopeTex, mineMaddressBt, mineRatingTex, mineRatingTex1,
          refreshData, tvAllOrder, tvApplyStroe, tvCenter, tvName, tvOrderStatus, tvPhone,
          tvProgress, tvRemain, tvReturnSale, tvRider, tvStoreName, tvStoreStatus, tvWallet);
    }
    // Converts the failing id to its package:id/name string, for example ending in id/tv_wallet,
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
