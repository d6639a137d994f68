/*
 * Turns the tree built from the fr_shop_list_2 layout into one object whose fields are its views.
 * Both inflate overloads build that tree and pass its root to bind. bind looks up seventeen child
 * views by id in a fixed order and passes them, with the root, to the private constructor. It
 * stops at the first id it cannot find and throws a NullPointerException naming it, so a binding
 * that is returned holds every view. The layout's root must be a ConstraintLayout, because bind
 * casts it to one.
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

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * views for its whole life, even if the tree is later changed.
 */
public final class FrShopList2Binding implements ViewBinding {
  /**
   * The top of the tree. It is the very view passed to bind, cast to its real type.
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
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlStatusBar;

  @NonNull
  public final LinearLayout rlTitleTop;

  @NonNull
  public final LinearLayout rlTitleTop2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSelectMarketTop;

  private FrShopList2Binding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerBottom,
      @NonNull Banner bannerTop, @NonNull BiscuitLinearLayout bllView1,
      @NonNull EmptyView emptyView, @NonNull MagicIndicator indicatorShopFilter,
      @NonNull MagicIndicator indicatorShopFilterTop, @NonNull MagicIndicator indicatorShopTypeTop,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackTop, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlStatusBar, @NonNull LinearLayout rlTitleTop,
      @NonNull LinearLayout rlTitleTop2, @NonNull NestedScrollView scrollView,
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
    this.ivBack = ivBack;
    this.ivBackTop = ivBackTop;
    this.recyclerView = recyclerView;
    this.rlStatusBar = rlStatusBar;
    this.rlTitleTop = rlTitleTop;
    this.rlTitleTop2 = rlTitleTop2;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvLocation = tvLocation;
    this.tvSelectMarketTop = tvSelectMarketTop;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the layout root's own layout_* attributes and leaves the
   * view detached, so the caller must add it to a container itself.
   */
  @NonNull
  public static FrShopList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrShopList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build LayoutParams that suit parent without
    // attaching yet. Inflating with true would return parent instead of the new root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.fr_shop_list_2, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated somewhere else, as long as it carries all seventeen ids and has
   * a ConstraintLayout root.
   */
  @NonNull
  public static FrShopList2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. The block
    // ends in a return, so control reaches the throw below only through a break.
    missingId: {
      // For example, if banner_bottom is found but banner_top is not, the second check breaks with
      // id set to banner_top, and the fifteen later lookups are skipped.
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_top;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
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
      LinearLayout rlTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleTop == null) {
        break missingId;
      }

      id = R.id.rlTitleTop2;
      LinearLayout rlTitleTop2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleTop2 == null) {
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

      // Reached only when all seventeen lookups found a view. The cast throws ClassCastException
      // if the root is some other kind of view.
      return new FrShopList2Binding((ConstraintLayout) rootView, bannerBottom, bannerTop, bllView1,
          emptyView, indicatorShopFilter, indicatorShopFilterTop, indicatorShopTypeTop, ivBack,
          ivBackTop, recyclerView, rlStatusBar, rlTitleTop, rlTitleTop2, scrollView,
          smartRefreshLayout, tvLocation, tvSelectMarketTop);
    }
    // getResourceName turns the numeric id into a "package:type/entry" string, so the message
    // names the id as it appears in the layout, such as banner_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
