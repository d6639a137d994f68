/*
 * Wraps the view tree of the fr_shop_list_new layout in an object whose final fields point at
 * fourteen required descendant views plus the ConstraintLayout root. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated tree straight to bind. bind resolves every view by id before it constructs anything. A
 * returned instance therefore never holds a null field, and if any view is absent bind throws a
 * NullPointerException naming the first absent id instead.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.fmcommon.view.EmptyView;
import com.syrizo.fanmiaoshopmall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FrShopListNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View, so callers can use layout-specific methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerBottom;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final BiscuitLinearLayout bllView1;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final MagicIndicator indicatorShopFilter;

  @NonNull
  public final MagicIndicator indicatorShopFilterTop;

  @NonNull
  public final MagicIndicator indicatorShopTypeTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlStatusBar;

  @NonNull
  public final RelativeLayout rlTitleTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSelectMarketTop;

  private FrShopListNewBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerBottom,
      @NonNull Banner bannerTop, @NonNull BiscuitLinearLayout bllView1,
      @NonNull EmptyView emptyView, @NonNull MagicIndicator indicatorShopFilter,
      @NonNull MagicIndicator indicatorShopFilterTop, @NonNull MagicIndicator indicatorShopTypeTop,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlStatusBar,
      @NonNull RelativeLayout rlTitleTop, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvLocation,
      @NonNull TextView tvSelectMarketTop) {
    this.rootView = rootView;
    this.bannerBottom = bannerBottom;
    this.bannerTop = bannerTop;
    this.bllView1 = bllView1;
    this.emptyView = emptyView;
    this.indicatorShopFilter = indicatorShopFilter;
    this.indicatorShopFilterTop = indicatorShopFilterTop;
    this.indicatorShopTypeTop = indicatorShopTypeTop;
    this.recyclerView = recyclerView;
    this.rlStatusBar = rlStatusBar;
    this.rlTitleTop = rlTitleTop;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvLocation = tvLocation;
    this.tvSelectMarketTop = tvSelectMarketTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root gets no layout params from a container and is
   * not attached anywhere, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FrShopListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrShopListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root, while
    // attachment is left to the explicit addView below; when attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fr_shop_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single place that resolves child views, so both inflate paths and direct callers
    // get the same missing-view check.
    return bind(root);
  }

  @NonNull
  public static FrShopListNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed; only falling through all fourteen checks reaches the return
    // inside it.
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

      id = R.id.bll_view1;
      BiscuitLinearLayout bllView1 = ViewBindings.findChildViewById(rootView, id);
      if (bllView1 == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.indicatorShopFilter;
      MagicIndicator indicatorShopFilter = ViewBindings.findChildViewById(rootView, id);
      if (indicatorShopFilter == null) {
        break missingId;
      }

      id = R.id.indicatorShopFilterTop;
      MagicIndicator indicatorShopFilterTop = ViewBindings.findChildViewById(rootView, id);
      if (indicatorShopFilterTop == null) {
        break missingId;
      }

      id = R.id.indicatorShopTypeTop;
      MagicIndicator indicatorShopTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (indicatorShopTypeTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlStatusBar;
      RelativeLayout rlStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusBar == null) {
        break missingId;
      }

      id = R.id.rlTitleTop;
      RelativeLayout rlTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_select_market_top;
      TextView tvSelectMarketTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMarketTop == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; a tree with a
      // different root passes every lookup and then throws ClassCastException here.
      return new FrShopListNewBinding((ConstraintLayout) rootView, bannerBottom, bannerTop,
          bllView1, emptyView, indicatorShopFilter, indicatorShopFilterTop, indicatorShopTypeTop,
          recyclerView, rlStatusBar, rlTitleTop, scrollView, smartRefreshLayout, tvLocation,
          tvSelectMarketTop);
    }
    // Reached only by a break, so id is the failing lookup; for example, if emptyView and
    // tv_location are both absent, the emptyView check runs first, and the message ends with its
    // resource name in the package:id/emptyView form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
