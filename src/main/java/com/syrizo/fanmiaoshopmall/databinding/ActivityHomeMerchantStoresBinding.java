/*
 * Binds the views of the activity_home_merchant_stores layout to typed final fields, so callers
 * reach each child through one object instead of repeated id lookups. An instance comes from
 * inflate, which inflates the layout and passes its root to bind, or from calling bind directly on
 * a root the caller already holds; the constructor is private, so those are the only ways in. bind
 * looks up twenty-two children by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so an instance exists only when every view was found. getRoot hands
 * back the FrameLayout that contains them all.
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

import com.rallafen.mall.common.utils.CustomTextSwitcher;
import com.rallafen.mall.common.widgets.GradationScrollView;
import com.rallafen.mall.common.widgets.NotConflictViewPager;
import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * All fields are final and set once in the constructor, so a binding can never be repointed at a
 * different view tree after bind returns; it holds no other state.
 */
public final class ActivityHomeMerchantStoresBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding contract with the
   * narrower FrameLayout return type.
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
  public final BiscuitTextView btvAllround;

  @NonNull
  public final BiscuitTextView btvAllroundTop;

  @NonNull
  public final MagicIndicator indicatorMainTop;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivLeftClose;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreTop;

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
  public final CustomTextSwitcher tvSearchHint;

  @NonNull
  public final TextView tvSelectLocation;

  @NonNull
  public final TextView tvSelectMarket;

  @NonNull
  public final TextView tvSelectMarketTop;

  @NonNull
  public final NotConflictViewPager vpMain;

  /**
   * Reached only from bind after every lookup succeeded, so each argument really is non-null as
   * annotated; the constructor itself checks nothing and only stores references.
   */
  private ActivityHomeMerchantStoresBinding(@NonNull FrameLayout rootView,
      @NonNull Banner bannerBottom, @NonNull Banner bannerTop, @NonNull LinearLayout bllSearch,
      @NonNull BiscuitLinearLayout bllView1, @NonNull BiscuitTextView btvAllround,
      @NonNull BiscuitTextView btvAllroundTop, @NonNull MagicIndicator indicatorMainTop,
      @NonNull ImageView ivBackTop, @NonNull ImageView ivLeftClose, @NonNull ImageView ivMore,
      @NonNull ImageView ivMoreTop, @NonNull LinearLayout lilMakeTop1,
      @NonNull LinearLayout llBottom2, @NonNull LinearLayout llTitle, @NonNull LinearLayout llTop2,
      @NonNull GradationScrollView nslTop, @NonNull SwipeRefreshLoadMoreView refreshData,
      @NonNull CustomTextSwitcher tvSearchHint, @NonNull TextView tvSelectLocation,
      @NonNull TextView tvSelectMarket, @NonNull TextView tvSelectMarketTop,
      @NonNull NotConflictViewPager vpMain) {
    this.rootView = rootView;
    this.bannerBottom = bannerBottom;
    this.bannerTop = bannerTop;
    this.bllSearch = bllSearch;
    this.bllView1 = bllView1;
    this.btvAllround = btvAllround;
    this.btvAllroundTop = btvAllroundTop;
    this.indicatorMainTop = indicatorMainTop;
    this.ivBackTop = ivBackTop;
    this.ivLeftClose = ivLeftClose;
    this.ivMore = ivMore;
    this.ivMoreTop = ivMoreTop;
    this.lilMakeTop1 = lilMakeTop1;
    this.llBottom2 = llBottom2;
    this.llTitle = llTitle;
    this.llTop2 = llTop2;
    this.nslTop = nslTop;
    this.refreshData = refreshData;
    this.tvSearchHint = tvSearchHint;
    this.tvSelectLocation = tvSelectLocation;
    this.tvSelectMarket = tvSelectMarket;
    this.tvSelectMarketTop = tvSelectMarketTop;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMerchantStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root element are not turned into
    // layout params; the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMerchantStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params suited to
    // parent without adding the view; adding it separately below keeps root as the layout's own
    // root, which is what bind needs, rather than the parent inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_home_merchant_stores, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMerchantStoresBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this labeled block to the single error path after it, with
    // id still holding the resource id that was not found.
    missingId: {
      id = R.id.banner_bottom;
      // Lookups run in this fixed order and stop at the first null, so only the first missing view
      // is reported even when several are absent.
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
      LinearLayout bllSearch = ViewBindings.findChildViewById(rootView, id);
      if (bllSearch == null) {
        break missingId;
      }

      id = R.id.bll_view1;
      BiscuitLinearLayout bllView1 = ViewBindings.findChildViewById(rootView, id);
      if (bllView1 == null) {
        break missingId;
      }

      id = R.id.btv_allround;
      BiscuitTextView btvAllround = ViewBindings.findChildViewById(rootView, id);
      if (btvAllround == null) {
        break missingId;
      }

      id = R.id.btv_allround_top;
      BiscuitTextView btvAllroundTop = ViewBindings.findChildViewById(rootView, id);
      if (btvAllroundTop == null) {
        break missingId;
      }

      id = R.id.indicator_main_top;
      MagicIndicator indicatorMainTop = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMainTop == null) {
        break missingId;
      }

      id = R.id.iv_back_top;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.iv_left_close;
      ImageView ivLeftClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftClose == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more_top;
      ImageView ivMoreTop = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTop == null) {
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

      id = R.id.tv_select_market;
      TextView tvSelectMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMarket == null) {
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

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new ActivityHomeMerchantStoresBinding((FrameLayout) rootView, bannerBottom, bannerTop,
          bllSearch, bllView1, btvAllround, btvAllroundTop, indicatorMainTop, ivBackTop,
          ivLeftClose, ivMore, ivMoreTop, lilMakeTop1, llBottom2, llTitle, llTop2, nslTop,
          refreshData, tvSearchHint, tvSelectLocation, tvSelectMarket, tvSelectMarketTop, vpMain);
    }
    // Example: if banner_bottom through iv_left_close are all found but iv_more is not, the break
    // leaves id equal to R.id.iv_more, and getResourceName turns it into the package-qualified
    // resource name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
