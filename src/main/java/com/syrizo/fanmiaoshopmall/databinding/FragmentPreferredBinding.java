/*
 * Binds the preferred screen's CoordinatorLayout root to ten descendant views: an app bar, a
 * banner, four image views, three linear layouts and a text view. inflate creates the view tree
 * from R.layout.fragment_preferred and delegates to bind, which checks each ID in turn and gives
 * up at the first one missing. Only when all ten resolve does the private constructor store them
 * in final public fields, so a built instance always holds non-null references.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public final class FragmentPreferredBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackLeft2;

  @NonNull
  public final ImageView ivBackLeft3;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final LinearLayout llCarts;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvSelectLocation;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private FragmentPreferredBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Banner bannerTop, @NonNull ImageView ivBack, @NonNull ImageView ivBackLeft2,
      @NonNull ImageView ivBackLeft3, @NonNull ImageView ivCart, @NonNull LinearLayout llCarts,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llTitle,
      @NonNull TextView tvSelectLocation) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerTop = bannerTop;
    this.ivBack = ivBack;
    this.ivBackLeft2 = ivBackLeft2;
    this.ivBackLeft3 = ivBackLeft3;
    this.ivCart = ivCart;
    this.llCarts = llCarts;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.tvSelectLocation = tvSelectLocation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. The optional addView then
    // attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_preferred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferredBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup, so a break leaves id naming exactly the
      // view that was not found.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner_top;
      // findChildViewById returns the type the variable asks for, so a view with this ID but of
      // another class fails with ClassCastException rather than giving null.
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_left2;
      ImageView ivBackLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLeft2 == null) {
        break missingId;
      }

      id = R.id.iv_back_left3;
      ImageView ivBackLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLeft3 == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ll_carts;
      LinearLayout llCarts = ViewBindings.findChildViewById(rootView, id);
      if (llCarts == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_location;
      TextView tvSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLocation == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout throws ClassCastException if the layout root is of
      // another type, since the lookups above do not check the root's class.
      return new FragmentPreferredBinding((CoordinatorLayout) rootView, appBar, bannerTop, ivBack,
          ivBackLeft2, ivBackLeft3, ivCart, llCarts, llSearch, llTitle, tvSelectLocation);
    }
    // Reached only through a break; getResourceName turns the integer ID into its package, type
    // and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
