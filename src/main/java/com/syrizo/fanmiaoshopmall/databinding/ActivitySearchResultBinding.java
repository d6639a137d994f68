/*
 * Binds layout activity_search_result, rooted in a LinearLayout, to a SwipeRefreshLoadMoreView, a
 * HorizontalScrollView, a MagicIndicator, an ImageView, a BiscuitLinearLayout and a
 * NotConflictViewPager. inflate builds the tree from the layout and passes it to bind. bind
 * resolves the six ids in order, stopping at the first that is absent and throwing with its name.
 * Only when all six resolve does it construct the binding.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallafen.mall.common.widgets.NotConflictViewPager;
import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every public field is final and set once through the private constructor, so callers can read
 * views straight from the fields after bind returns.
 */
public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLoadMoreView freshFata;

  @NonNull
  public final HorizontalScrollView hsvTitleTwo;

  @NonNull
  public final MagicIndicator indicatorMain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BiscuitLinearLayout llChange;

  @NonNull
  public final NotConflictViewPager vpMain;

  private ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLoadMoreView freshFata, @NonNull HorizontalScrollView hsvTitleTwo,
      @NonNull MagicIndicator indicatorMain, @NonNull ImageView ivBack,
      @NonNull BiscuitLinearLayout llChange, @NonNull NotConflictViewPager vpMain) {
    this.rootView = rootView;
    this.freshFata = freshFata;
    this.hsvTitleTwo = hsvTitleTwo;
    this.indicatorMain = indicatorMain;
    this.ivBack = ivBack;
    this.llChange = llChange;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A root inflated this way has no parent, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used to build layout parameters here; the flag below decides whether it also
    // becomes the root's container.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws at addView, before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Worked case: if iv_back is missing, fresh_fata, hsv_title_two and indicator_main are found
    // first. The fourth check then breaks with id set to R.id.iv_back, and llChange and vp_main
    // are never searched.
    missingId: {
      id = R.id.fresh_fata;
      SwipeRefreshLoadMoreView freshFata = ViewBindings.findChildViewById(rootView, id);
      if (freshFata == null) {
        break missingId;
      }

      id = R.id.hsv_title_two;
      HorizontalScrollView hsvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (hsvTitleTwo == null) {
        break missingId;
      }

      id = R.id.indicator_main;
      MagicIndicator indicatorMain = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMain == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llChange;
      BiscuitLinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.vp_main;
      NotConflictViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, otherwise ClassCastException is
      // thrown.
      return new ActivitySearchResultBinding((LinearLayout) rootView, freshFata, hsvTitleTwo,
          indicatorMain, ivBack, llChange, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
