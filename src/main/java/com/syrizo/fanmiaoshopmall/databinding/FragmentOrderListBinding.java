/*
 * Holds typed references to the order-list screen's root LinearLayout and five of its descendant
 * views, so callers can reach them without their own lookups. Callers get an instance from
 * inflate, which builds R.layout.fragment_order_list and passes the new root to bind. They can
 * also call bind directly on a root they already have. bind looks up each required view by ID in a
 * fixed order and builds the instance only when every one is found, and the final fields keep
 * those references for the instance's life.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallafen.mall.common.widgets.MyNestedScrollLayout;
import com.rallafen.mall.common.widgets.NotConflictViewPager;
import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.syrizo.fanmiaoshopmall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLoadMoreView freshFata;

  @NonNull
  public final MagicIndicator indicatorMain;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MyNestedScrollLayout scrollView;

  @NonNull
  public final NotConflictViewPager vpMain;

  private FragmentOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLoadMoreView freshFata, @NonNull MagicIndicator indicatorMain,
      @NonNull LinearLayout llTitle, @NonNull MyNestedScrollLayout scrollView,
      @NonNull NotConflictViewPager vpMain) {
    this.rootView = rootView;
    this.freshFata = freshFata;
    this.indicatorMain = indicatorMain;
    this.llTitle = llTitle;
    this.scrollView = scrollView;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is never attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which is what bind needs. When attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both ll_title and vp_main are
      // absent the message names ll_title only.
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

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      MyNestedScrollLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.vp_main;
      NotConflictViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentOrderListBinding((LinearLayout) rootView, freshFata, indicatorMain,
          llTitle, scrollView, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
