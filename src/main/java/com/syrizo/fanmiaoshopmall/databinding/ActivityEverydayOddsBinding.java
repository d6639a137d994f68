/*
 * Wraps the views of the everyday-odds activity layout so callers reach each one through a typed
 * final field instead of repeated id lookups. Both inflate overloads build the view tree from
 * R.layout.activity_everyday_odds and pass its root to bind. bind looks up all twenty-one child
 * views by id and only then calls the private constructor. If any id cannot be found, bind throws
 * an exception naming it, so a returned instance always has every field filled. The root must be a
 * FrameLayout, because bind casts it to one.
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

import com.rallafen.mall.common.widgets.GradationScrollView;
import com.rallafen.mall.common.widgets.NotConflictViewPager;
import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityEverydayOddsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field's declared type must match the class the layout uses for that id. findChildViewById
   * returns it through a generic cast, so a mismatch surfaces as a ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final LinearLayout bllSearch;

  @NonNull
  public final BiscuitLinearLayout bllSearchTop;

  @NonNull
  public final BiscuitLinearLayout bllView1;

  @NonNull
  public final BiscuitTextView btvAllround;

  @NonNull
  public final BiscuitTextView btvAllroundTop;

  @NonNull
  public final MagicIndicator indicatorMainTop;

  @NonNull
  public final ImageView ivCart1;

  @NonNull
  public final ImageView ivCart2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final LinearLayout lilMakeTop1;

  @NonNull
  public final RecyclerView listData;

  @NonNull
  public final LinearLayout llBarTitle;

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
  public final TextView tvSelectMarket;

  @NonNull
  public final TextView tvSelectMarketTop;

  @NonNull
  public final NotConflictViewPager vpMain;

  /**
   * Private so instances come only from bind, after every view has been checked non-null;
   * arguments arrive in the same order as the fields.
   */
  private ActivityEverydayOddsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bllSearch, @NonNull BiscuitLinearLayout bllSearchTop,
      @NonNull BiscuitLinearLayout bllView1, @NonNull BiscuitTextView btvAllround,
      @NonNull BiscuitTextView btvAllroundTop, @NonNull MagicIndicator indicatorMainTop,
      @NonNull ImageView ivCart1, @NonNull ImageView ivCart2, @NonNull ImageView ivClose,
      @NonNull ImageView ivClose1, @NonNull LinearLayout lilMakeTop1,
      @NonNull RecyclerView listData, @NonNull LinearLayout llBarTitle,
      @NonNull LinearLayout llBottom2, @NonNull LinearLayout llTitle, @NonNull LinearLayout llTop2,
      @NonNull GradationScrollView nslTop, @NonNull SwipeRefreshLoadMoreView refreshData,
      @NonNull TextView tvSelectMarket, @NonNull TextView tvSelectMarketTop,
      @NonNull NotConflictViewPager vpMain) {
    this.rootView = rootView;
    this.bllSearch = bllSearch;
    this.bllSearchTop = bllSearchTop;
    this.bllView1 = bllView1;
    this.btvAllround = btvAllround;
    this.btvAllroundTop = btvAllroundTop;
    this.indicatorMainTop = indicatorMainTop;
    this.ivCart1 = ivCart1;
    this.ivCart2 = ivCart2;
    this.ivClose = ivClose;
    this.ivClose1 = ivClose1;
    this.lilMakeTop1 = lilMakeTop1;
    this.listData = listData;
    this.llBarTitle = llBarTitle;
    this.llBottom2 = llBottom2;
    this.llTitle = llTitle;
    this.llTop2 = llTop2;
    this.nslTop = nslTop;
    this.refreshData = refreshData;
    this.tvSelectMarket = tvSelectMarket;
    this.tvSelectMarketTop = tvSelectMarketTop;
    this.vpMain = vpMain;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, matching the cast in bind, so callers
   * get the concrete root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must attach it.
   */
  @NonNull
  public static ActivityEverydayOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced for addView.
   */
  @NonNull
  public static ActivityEverydayOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the returned view as the layout root,
    // which is the tree bind searches. With true, LayoutInflater would return the parent instead.
    // The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_everyday_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and constructs the binding only if every lookup
   * succeeds.
   */
  @NonNull
  public static ActivityEverydayOddsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Every null check breaks out of this labelled block, skipping the constructor and falling
    // through to the error path below. The method returns a binding only from inside the block.
    missingId: {
      id = R.id.bll_search;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null when no view has the id or when rootView is not a ViewGroup, so
      // the first check then fails.
      LinearLayout bllSearch = ViewBindings.findChildViewById(rootView, id);
      if (bllSearch == null) {
        break missingId;
      }

      id = R.id.bll_search_top;
      BiscuitLinearLayout bllSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (bllSearchTop == null) {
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

      id = R.id.iv_cart1;
      ImageView ivCart1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCart1 == null) {
        break missingId;
      }

      id = R.id.iv_cart2;
      ImageView ivCart2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCart2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close1;
      ImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.lil_make_top1;
      LinearLayout lilMakeTop1 = ViewBindings.findChildViewById(rootView, id);
      if (lilMakeTop1 == null) {
        break missingId;
      }

      id = R.id.list_data;
      RecyclerView listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      id = R.id.ll_bar_title;
      LinearLayout llBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (llBarTitle == null) {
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

      // The field name llTop2 maps to the id ll_top_2; a renamed id must be changed here and in
      // the layout together.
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

      // The cast throws ClassCastException if the layout root is not a FrameLayout, even when
      // every child was found.
      return new ActivityEverydayOddsBinding((FrameLayout) rootView, bllSearch, bllSearchTop,
          bllView1, btvAllround, btvAllroundTop, indicatorMainTop, ivCart1, ivCart2, ivClose,
          ivClose1, lilMakeTop1, listData, llBarTitle, llBottom2, llTitle, llTop2, nslTop,
          refreshData, tvSelectMarket, tvSelectMarketTop, vpMain);
    }
    // getResourceName turns the integer id into its package:type/entry form. For example, if
    // bll_search is found but bll_search_top is not, id still holds R.id.bll_search_top and the
    // message ends with id/bll_search_top. Later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a missing view fails at bind time rather than at the first
    // use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
