/*
 * Binds the views of the fragment_menu_foods layout to typed, non-null fields. The inflate methods
 * create the tree and pass its root to bind. bind finds each required descendant by id in a fixed
 * order and throws a NullPointerException naming the first id that is absent. The root itself is
 * exposed twice, through getRoot and as fragmentBasket.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallafen.mall.common.widgets.GradationScrollView;
import com.rallafen.mall.common.widgets.NotConflictViewPager;
import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMenuFoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bllSearch;

  @NonNull
  public final BiscuitLinearLayout bllView1;

  /**
   * Same object as rootView: bind assigns the root to this field instead of searching for it.
   */
  @NonNull
  public final FrameLayout fragmentBasket;

  @NonNull
  public final MagicIndicator indicatorMain;

  @NonNull
  public final MagicIndicator indicatorMainTop;

  @NonNull
  public final LinearLayout lilMakeTop1;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed GradationScrollView in this layout, whereas the main layout binds nsl_top as a
   * NestedScrollView; the id name is shared but the class differs per layout.
   */
  @NonNull
  public final GradationScrollView nslTop;

  @NonNull
  public final SwipeRefreshLoadMoreView refreshData;

  @NonNull
  public final TextView tvSelectMarket;

  @NonNull
  public final NotConflictViewPager vpMain;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private FragmentMenuFoodsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bllSearch,
      @NonNull BiscuitLinearLayout bllView1, @NonNull FrameLayout fragmentBasket,
      @NonNull MagicIndicator indicatorMain, @NonNull MagicIndicator indicatorMainTop,
      @NonNull LinearLayout lilMakeTop1, @NonNull LinearLayout llTitle,
      @NonNull GradationScrollView nslTop, @NonNull SwipeRefreshLoadMoreView refreshData,
      @NonNull TextView tvSelectMarket, @NonNull NotConflictViewPager vpMain) {
    this.rootView = rootView;
    this.bllSearch = bllSearch;
    this.bllView1 = bllView1;
    this.fragmentBasket = fragmentBasket;
    this.indicatorMain = indicatorMain;
    this.indicatorMainTop = indicatorMainTop;
    this.lilMakeTop1 = lilMakeTop1;
    this.llTitle = llTitle;
    this.nslTop = nslTop;
    this.refreshData = refreshData;
    this.tvSelectMarket = tvSelectMarket;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuFoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is added before bind runs, so a
   * failing bind leaves it attached.
   */
  @NonNull
  public static FragmentMenuFoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_foods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the same first-missing-id scheme as the main binding, checking bll_search first and
   * vp_main last. Only descendants are searched, so no lookup can match the root.
   */
  @NonNull
  public static FragmentMenuFoodsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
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

      // No lookup here: the field is filled with the root itself, so it can never be reported
      // missing. The cast runs before the remaining lookups, so a root that is not a FrameLayout
      // throws a ClassCastException even if later ids are also absent.
      FrameLayout fragmentBasket = (FrameLayout) rootView;

      id = R.id.indicator_main;
      MagicIndicator indicatorMain = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMain == null) {
        break missingId;
      }

      id = R.id.indicator_main_top;
      MagicIndicator indicatorMainTop = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMainTop == null) {
        break missingId;
      }

      id = R.id.lil_make_top1;
      LinearLayout lilMakeTop1 = ViewBindings.findChildViewById(rootView, id);
      if (lilMakeTop1 == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      id = R.id.tv_select_market;
      TextView tvSelectMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMarket == null) {
        break missingId;
      }

      id = R.id.vp_main;
      NotConflictViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // rootView is cast again here and passed as the root; it is the same object as
      // fragmentBasket.
      return new FragmentMenuFoodsBinding((FrameLayout) rootView, bllSearch, bllView1,
          fragmentBasket, indicatorMain, indicatorMainTop, lilMakeTop1, llTitle, nslTop,
          refreshData, tvSelectMarket, vpMain);
    }
    // Turns the id left by the break into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
