/*
 * Holds typed references to twenty-two views in the tree built from the fr_shop_list layout, under
 * a FrameLayout root. inflate builds the tree, optionally adds it to a parent, then hands its root
 * to bind. bind is the only code that calls the private constructor. It fetches each view by id in
 * declaration order and fails fast on the first absent one, so a binding is never partly filled.
 * Each field name is its layout id turned to camel case: tv_search_hint becomes tvSearchHint, and
 * ll_top_2 becomes llTop2.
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
 * Each field is final and is assigned once, so renaming or removing an id in the layout means
 * changing its field, its constructor parameter and its lookup in bind together.
 */
public final class FrShopListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object passed to bind, narrowed to FrameLayout.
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
   * Takes every view as a parameter in the same order bind fetches them. bind passes them by
   * position, so swapping two parameters of the same type, such as the four TextViews, would
   * silently assign views to the wrong fields.
   */
  private FrShopListBinding(@NonNull FrameLayout rootView, @NonNull Banner bannerBottom,
      @NonNull Banner bannerTop, @NonNull LinearLayout bllSearch,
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

  /**
   * Returns the FrameLayout that bind was given. A caller attaches this view, not any of the child
   * fields.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to resolve against
   * and the view comes back detached.
   */
  @NonNull
  public static FrShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FrShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with true would return parent rather than the new root. Passing false here, then
    // adding the root by hand, keeps parent-aware LayoutParams and still gives bind the layout's
    // own root.
    View root = inflater.inflate(R.layout.fr_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every one of the twenty-two ids is required. A tree that lacks even one, such as a layout
   * variant without vp_main, makes bind throw instead of returning a binding with that field left
   * empty.
   */
  @NonNull
  public static FrShopListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the lookup in progress. Breaking out of this label skips the return at its end
    // and lands on the throw, with id still naming the view that was not found.
    missingId: {
      // Each step sets id, looks it up among rootView's descendants, and breaks on null. The steps
      // run strictly top to bottom, so only the first missing view is ever reported.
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

      // Last lookup. If only vp_main is missing, all twenty-one earlier lookups succeed, id is set
      // to vp_main, and the break sends control to the throw.
      id = R.id.vp_main;
      NotConflictViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // Runs only after every lookup has returned a view. The cast throws ClassCastException if
      // the layout root is not a FrameLayout, even though every child view was found.
      return new FrShopListBinding((FrameLayout) rootView, bannerBottom, bannerTop, bllSearch,
          bllView1, btvAllround, btvAllroundTop, indicatorMainTop, ivBackTop, ivLeftClose, ivMore,
          ivMoreTop, lilMakeTop1, llBottom2, llTitle, llTop2, nslTop, refreshData, tvSearchHint,
          tvSelectLocation, tvSelectMarket, tvSelectMarketTop, vpMain);
    }
    // getResourceName gives a "package:id/name" string, so the message shows the id as it appears
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means inflate and bind never return a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
