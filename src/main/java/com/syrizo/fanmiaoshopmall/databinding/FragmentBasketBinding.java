/*
 * Binds the fragment_basket layout, a FrameLayout root with twenty-one required descendants, to
 * public final fields. These include Banners, a MagicIndicator, RecyclerViews, a
 * GradationScrollView and a NotConflictViewPager. Both inflate overloads inflate the layout and
 * delegate to bind, which checks each id in a fixed order and throws a NullPointerException naming
 * the first one not found. One field, fragmentBasket, is never looked up: it is the root itself,
 * so it and getRoot() return the same FrameLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallafen.mall.common.utils.CustomTextSwitcher;
import com.rallafen.mall.common.widgets.GradationScrollView;
import com.rallafen.mall.common.widgets.NotConflictViewPager;
import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentBasketBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns it as a FrameLayout so callers need no
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner bannerBottom;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final LinearLayout bllSearch;

  @NonNull
  public final BiscuitLinearLayout bllView1;

  @NonNull
  public final BiscuitTextView btvSearch;

  @NonNull
  public final BiscuitTextView btvSearchTop;

  /**
   * Not found by id: bind assigns the root view here, so this is the same object as rootView and
   * as getRoot().
   */
  @NonNull
  public final FrameLayout fragmentBasket;

  @NonNull
  public final MagicIndicator indicatorMainTop;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivCart1;

  @NonNull
  public final LinearLayout lilMakeTop1;

  @NonNull
  public final LinearLayout llBottom2;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTop2;

  @NonNull
  public final GradationScrollView nslTop;

  @NonNull
  public final SwipeRefreshLoadMoreView refreshData;

  @NonNull
  public final RecyclerView rvCondition1;

  @NonNull
  public final RecyclerView rvCondition2;

  @NonNull
  public final CustomTextSwitcher tvSearchHint;

  @NonNull
  public final TextView tvSelectLocation;

  @NonNull
  public final TextView tvSelectMarketTop;

  @NonNull
  public final NotConflictViewPager vpMain;

  /**
   * Private, so only bind creates instances, and it passes only views that its null checks have
   * already accepted; fragmentBasket arrives as the same reference as rootView.
   */
  private FragmentBasketBinding(@NonNull FrameLayout rootView, @NonNull Banner bannerBottom,
      @NonNull Banner bannerTop, @NonNull LinearLayout bllSearch,
      @NonNull BiscuitLinearLayout bllView1, @NonNull BiscuitTextView btvSearch,
      @NonNull BiscuitTextView btvSearchTop, @NonNull FrameLayout fragmentBasket,
      @NonNull MagicIndicator indicatorMainTop, @NonNull ImageView ivCart,
      @NonNull ImageView ivCart1, @NonNull LinearLayout lilMakeTop1,
      @NonNull LinearLayout llBottom2, @NonNull LinearLayout llTitle, @NonNull LinearLayout llTop2,
      @NonNull GradationScrollView nslTop, @NonNull SwipeRefreshLoadMoreView refreshData,
      @NonNull RecyclerView rvCondition1, @NonNull RecyclerView rvCondition2,
      @NonNull CustomTextSwitcher tvSearchHint, @NonNull TextView tvSelectLocation,
      @NonNull TextView tvSelectMarketTop, @NonNull NotConflictViewPager vpMain) {
    this.rootView = rootView;
    this.bannerBottom = bannerBottom;
    this.bannerTop = bannerTop;
    this.bllSearch = bllSearch;
    this.bllView1 = bllView1;
    this.btvSearch = btvSearch;
    this.btvSearchTop = btvSearchTop;
    this.fragmentBasket = fragmentBasket;
    this.indicatorMainTop = indicatorMainTop;
    this.ivCart = ivCart;
    this.ivCart1 = ivCart1;
    this.lilMakeTop1 = lilMakeTop1;
    this.llBottom2 = llBottom2;
    this.llTitle = llTitle;
    this.llTop2 = llTop2;
    this.nslTop = nslTop;
    this.refreshData = refreshData;
    this.rvCondition1 = rvCondition1;
    this.rvCondition2 = rvCondition2;
    this.tvSearchHint = tvSearchHint;
    this.tvSelectLocation = tvSelectLocation;
    this.tvSelectMarketTop = tvSelectMarketTop;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must place getRoot() in a hierarchy and the
    // root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params without attaching; attachment happens
    // only through the explicit addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Twenty-one lookups run inside the labeled block; any null result breaks out with id set to
    // that lookup, and only when every lookup succeeds does control reach the constructor call at
    // the end.
    missingId: {
      id = R.id.banner_bottom;
      Banner bannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.banner_top;
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.bll_search;
      // The lookup result is cast to the declared variable type on assignment, so a view under
      // bll_search that is not a LinearLayout throws ClassCastException here rather than being
      // reported as missing.
      LinearLayout bllSearch = ViewBindings.findChildViewById(rootView, id);
      if (bllSearch == null) {
        break missingId;
      }

      id = R.id.bll_view1;
      BiscuitLinearLayout bllView1 = ViewBindings.findChildViewById(rootView, id);
      if (bllView1 == null) {
        break missingId;
      }

      id = R.id.btv_search;
      BiscuitTextView btvSearch = ViewBindings.findChildViewById(rootView, id);
      if (btvSearch == null) {
        break missingId;
      }

      id = R.id.btv_search_top;
      BiscuitTextView btvSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (btvSearchTop == null) {
        break missingId;
      }

      // The root needs no lookup, so this step cannot break; id still holds btv_search_top at this
      // point, which does no harm because the next statement reassigns it before any further
      // break.
      FrameLayout fragmentBasket = (FrameLayout) rootView;

      id = R.id.indicator_main_top;
      MagicIndicator indicatorMainTop = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMainTop == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_cart_1;
      ImageView ivCart1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCart1 == null) {
        break missingId;
      }

      id = R.id.lil_make_top1;
      LinearLayout lilMakeTop1 = ViewBindings.findChildViewById(rootView, id);
      if (lilMakeTop1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom2;
      LinearLayout llBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom2 == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_top_2;
      LinearLayout llTop2 = ViewBindings.findChildViewById(rootView, id);
      if (llTop2 == null) {
        break missingId;
      }

      id = R.id.nsl_top;
      GradationScrollView nslTop = ViewBindings.findChildViewById(rootView, id);
      if (nslTop == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      SwipeRefreshLoadMoreView refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      id = R.id.rv_condition1;
      RecyclerView rvCondition1 = ViewBindings.findChildViewById(rootView, id);
      if (rvCondition1 == null) {
        break missingId;
      }

      id = R.id.rv_condition2;
      RecyclerView rvCondition2 = ViewBindings.findChildViewById(rootView, id);
      if (rvCondition2 == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      CustomTextSwitcher tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_select_location;
      TextView tvSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLocation == null) {
        break missingId;
      }

      id = R.id.tv_select_market_top;
      TextView tvSelectMarketTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMarketTop == null) {
        break missingId;
      }

      id = R.id.vp_main;
      NotConflictViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as fragmentBasket; reaching
      // this line means all twenty-one lookups returned non-null.
      return new FragmentBasketBinding((FrameLayout) rootView, bannerBottom, bannerTop, bllSearch,
          bllView1, btvSearch, btvSearchTop, fragmentBasket, indicatorMainTop, ivCart, ivCart1,
          lilMakeTop1, llBottom2, llTitle, llTop2, nslTop, refreshData, rvCondition1, rvCondition2,
          tvSearchHint, tvSelectLocation, tvSelectMarketTop, vpMain);
    }
    // For example, if vp_main is the only id absent, all twenty earlier checks pass, id is
    // R.id.vp_main at the break, and the exception message ends with its package:id/vp_main
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
