/*
 * Binds the views of the fragment_main layout to typed, non-null fields so callers reach them
 * without their own findViewById calls. Callers get an instance from one of the inflate methods,
 * which create the view tree and hand its root to bind, or from bind directly on a tree that is
 * already inflated. bind looks up every required view under the root in a fixed order and calls
 * the private constructor only when all of them were found. Otherwise it throws a
 * NullPointerException naming the first missing id. Once built, the object only holds references
 * and does no further lookups.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rallafen.mall.common.widgets.MainNotConflictViewPager;
import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.container.BiscuitFrameLayout;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;
import com.youth.banner.Banner;
import com.zaaach.transformerslayout.TransformersLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * The root passed to bind, stored as a RelativeLayout after the cast in bind; getRoot returns
   * it, and bind never looks it up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view with the matching id that bind found; being final and
   * non-null, it stays tied to that one view for the life of this binding.
   */
  @NonNull
  public final Banner bannerNationalPurchase;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final BiscuitFrameLayout biscuitFrameLayout;

  @NonNull
  public final BiscuitLinearLayout blDirectSales;

  @NonNull
  public final BiscuitLinearLayout blMoneyOff;

  @NonNull
  public final ImageView eveDisIv;

  @NonNull
  public final FrameLayout framelayoutTop;

  @NonNull
  public final SwipeRefreshLoadMoreView freshFata;

  @NonNull
  public final MagicIndicator indicatorMain;

  @NonNull
  public final MagicIndicator indicatorMainTop;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchTop;

  /**
   * Typed FrameLayout despite the ll prefix. The field, the constructor parameter and the local in
   * bind all use FrameLayout, so changing the element type in the layout means changing all three
   * together.
   */
  @NonNull
  public final FrameLayout llBtnOdds;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitle1;

  @NonNull
  public final LinearLayout llTitle2;

  @NonNull
  public final LinearLayout llTitleTop;

  @NonNull
  public final RecyclerView mainPurchaseRecyclerview;

  @NonNull
  public final RecyclerView manjianListView;

  @NonNull
  public final LinearLayout mianPurchaseLinear;

  @NonNull
  public final NestedScrollView nslTop;

  @NonNull
  public final RecyclerView rvOdds;

  @NonNull
  public final RecyclerView rvSubsidy;

  @NonNull
  public final RecyclerView rvZyrl;

  @NonNull
  public final TransformersLayout transformersLayout;

  @NonNull
  public final TextView tvMjbt;

  @NonNull
  public final TextView tvSelectLocation;

  @NonNull
  public final TextView tvSelectMarketTop;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvWchat;

  @NonNull
  public final TextView tvZyrl;

  @NonNull
  public final ViewPager viewPagerImg;

  @NonNull
  public final MainNotConflictViewPager vpMain;

  @NonNull
  public final RecyclerView zhiyingrangliListView;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup returned non-null. Arguments are positional and several parameters share a type
   * (RecyclerView, LinearLayout, TextView), so a swapped pair would still compile; keep this order
   * in step with the call at the end of bind.
   */
  private FragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bannerNationalPurchase, @NonNull Banner bannerTop,
      @NonNull BiscuitFrameLayout biscuitFrameLayout, @NonNull BiscuitLinearLayout blDirectSales,
      @NonNull BiscuitLinearLayout blMoneyOff, @NonNull ImageView eveDisIv,
      @NonNull FrameLayout framelayoutTop, @NonNull SwipeRefreshLoadMoreView freshFata,
      @NonNull MagicIndicator indicatorMain, @NonNull MagicIndicator indicatorMainTop,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSearchTop, @NonNull FrameLayout llBtnOdds,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llRecommend, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTitle1, @NonNull LinearLayout llTitle2,
      @NonNull LinearLayout llTitleTop, @NonNull RecyclerView mainPurchaseRecyclerview,
      @NonNull RecyclerView manjianListView, @NonNull LinearLayout mianPurchaseLinear,
      @NonNull NestedScrollView nslTop, @NonNull RecyclerView rvOdds,
      @NonNull RecyclerView rvSubsidy, @NonNull RecyclerView rvZyrl,
      @NonNull TransformersLayout transformersLayout, @NonNull TextView tvMjbt,
      @NonNull TextView tvSelectLocation, @NonNull TextView tvSelectMarketTop,
      @NonNull TextView tvTest, @NonNull TextView tvWchat, @NonNull TextView tvZyrl,
      @NonNull ViewPager viewPagerImg, @NonNull MainNotConflictViewPager vpMain,
      @NonNull RecyclerView zhiyingrangliListView) {
    this.rootView = rootView;
    this.bannerNationalPurchase = bannerNationalPurchase;
    this.bannerTop = bannerTop;
    this.biscuitFrameLayout = biscuitFrameLayout;
    this.blDirectSales = blDirectSales;
    this.blMoneyOff = blMoneyOff;
    this.eveDisIv = eveDisIv;
    this.framelayoutTop = framelayoutTop;
    this.freshFata = freshFata;
    this.indicatorMain = indicatorMain;
    this.indicatorMainTop = indicatorMainTop;
    this.ivSearch = ivSearch;
    this.ivSearchTop = ivSearchTop;
    this.llBtnOdds = llBtnOdds;
    this.llFirst = llFirst;
    this.llLike = llLike;
    this.llRecommend = llRecommend;
    this.llTitle = llTitle;
    this.llTitle1 = llTitle1;
    this.llTitle2 = llTitle2;
    this.llTitleTop = llTitleTop;
    this.mainPurchaseRecyclerview = mainPurchaseRecyclerview;
    this.manjianListView = manjianListView;
    this.mianPurchaseLinear = mianPurchaseLinear;
    this.nslTop = nslTop;
    this.rvOdds = rvOdds;
    this.rvSubsidy = rvSubsidy;
    this.rvZyrl = rvZyrl;
    this.transformersLayout = transformersLayout;
    this.tvMjbt = tvMjbt;
    this.tvSelectLocation = tvSelectLocation;
    this.tvSelectMarketTop = tvSelectMarketTop;
    this.tvTest = tvTest;
    this.tvWchat = tvWchat;
    this.tvZyrl = tvZyrl;
    this.viewPagerImg = viewPagerImg;
    this.vpMain = vpMain;
    this.zhiyingrangliListView = zhiyingrangliListView;
  }

  /**
   * Returns the very object given to bind, typed as RelativeLayout rather than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated from a parent and is left
   * detached.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so LayoutInflater still
   * uses parent to build the root's layout params while the add happens here, before bind. parent
   * must be non-null whenever attachToParent is true, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws because a view is missing, a root added above stays in parent.
    return bind(root);
  }

  /**
   * Searches rootView's descendants with ViewBindings.findChildViewById, which never matches
   * rootView itself, and stops at the first null. The lookup order decides which id is reported:
   * if both tv_test and vp_main were absent, id is left at R.id.tv_test because tv_test is checked
   * first. A rootView that is not a ViewGroup fails at the very first lookup. The RelativeLayout
   * cast runs only after every lookup succeeds, so a root of the wrong type with all ids present
   * gives a ClassCastException, not the missing-view error.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      id = R.id.banner_national_purchase;
      // findChildViewById is generic and returns whatever view carries the id; assigning it to a
      // Banner local casts it, so a view of another class under this id fails with a
      // ClassCastException instead of the missing-view error.
      Banner bannerNationalPurchase = ViewBindings.findChildViewById(rootView, id);
      if (bannerNationalPurchase == null) {
        break missingId;
      }

      id = R.id.banner_top;
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.biscuitFrameLayout;
      BiscuitFrameLayout biscuitFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (biscuitFrameLayout == null) {
        break missingId;
      }

      id = R.id.bl_direct_sales;
      BiscuitLinearLayout blDirectSales = ViewBindings.findChildViewById(rootView, id);
      if (blDirectSales == null) {
        break missingId;
      }

      id = R.id.bl_money_off;
      BiscuitLinearLayout blMoneyOff = ViewBindings.findChildViewById(rootView, id);
      if (blMoneyOff == null) {
        break missingId;
      }

      id = R.id.eveDis_iv;
      ImageView eveDisIv = ViewBindings.findChildViewById(rootView, id);
      if (eveDisIv == null) {
        break missingId;
      }

      id = R.id.framelayout_top;
      FrameLayout framelayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutTop == null) {
        break missingId;
      }

      id = R.id.fresh_fata;
      SwipeRefreshLoadMoreView freshFata = ViewBindings.findChildViewById(rootView, id);
      if (freshFata == null) {
        break missingId;
      }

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

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_top;
      ImageView ivSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTop == null) {
        break missingId;
      }

      id = R.id.ll_btn_odds;
      FrameLayout llBtnOdds = ViewBindings.findChildViewById(rootView, id);
      if (llBtnOdds == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_title1;
      LinearLayout llTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle1 == null) {
        break missingId;
      }

      id = R.id.ll_title2;
      LinearLayout llTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle2 == null) {
        break missingId;
      }

      id = R.id.ll_title_top;
      LinearLayout llTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (llTitleTop == null) {
        break missingId;
      }

      id = R.id.main_purchase_recyclerview;
      RecyclerView mainPurchaseRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mainPurchaseRecyclerview == null) {
        break missingId;
      }

      id = R.id.manjian_list_view;
      RecyclerView manjianListView = ViewBindings.findChildViewById(rootView, id);
      if (manjianListView == null) {
        break missingId;
      }

      id = R.id.mian_purchase_linear;
      LinearLayout mianPurchaseLinear = ViewBindings.findChildViewById(rootView, id);
      if (mianPurchaseLinear == null) {
        break missingId;
      }

      id = R.id.nsl_top;
      NestedScrollView nslTop = ViewBindings.findChildViewById(rootView, id);
      if (nslTop == null) {
        break missingId;
      }

      id = R.id.rv_odds;
      RecyclerView rvOdds = ViewBindings.findChildViewById(rootView, id);
      if (rvOdds == null) {
        break missingId;
      }

      id = R.id.rv_subsidy;
      RecyclerView rvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (rvSubsidy == null) {
        break missingId;
      }

      id = R.id.rv_zyrl;
      RecyclerView rvZyrl = ViewBindings.findChildViewById(rootView, id);
      if (rvZyrl == null) {
        break missingId;
      }

      id = R.id.transformersLayout;
      TransformersLayout transformersLayout = ViewBindings.findChildViewById(rootView, id);
      if (transformersLayout == null) {
        break missingId;
      }

      id = R.id.tv_mjbt;
      TextView tvMjbt = ViewBindings.findChildViewById(rootView, id);
      if (tvMjbt == null) {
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

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_wchat;
      TextView tvWchat = ViewBindings.findChildViewById(rootView, id);
      if (tvWchat == null) {
        break missingId;
      }

      id = R.id.tv_zyrl;
      TextView tvZyrl = ViewBindings.findChildViewById(rootView, id);
      if (tvZyrl == null) {
        break missingId;
      }

      id = R.id.view_pager_img;
      ViewPager viewPagerImg = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImg == null) {
        break missingId;
      }

      id = R.id.vp_main;
      MainNotConflictViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      id = R.id.zhiyingrangli_list_view;
      RecyclerView zhiyingrangliListView = ViewBindings.findChildViewById(rootView, id);
      if (zhiyingrangliListView == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so each constructor argument is non-null.
      return new FragmentMainBinding((RelativeLayout) rootView, bannerNationalPurchase, bannerTop,
          biscuitFrameLayout, blDirectSales, blMoneyOff, eveDisIv, framelayoutTop, freshFata,
          indicatorMain, indicatorMainTop, ivSearch, ivSearchTop, llBtnOdds, llFirst, llLike,
          llRecommend, llTitle, llTitle1, llTitle2, llTitleTop, mainPurchaseRecyclerview,
          manjianListView, mianPurchaseLinear, nslTop, rvOdds, rvSubsidy, rvZyrl, transformersLayout,
          tvMjbt, tvSelectLocation, tvSelectMarketTop, tvTest, tvWchat, tvZyrl, viewPagerImg,
          vpMain, zhiyingrangliListView);
    }
    // Runs only after a break, with id holding the id whose lookup returned null. getResourceName
    // gives the full package:type/entry name, so the message ends in a form like
    // package:id/tv_test rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
