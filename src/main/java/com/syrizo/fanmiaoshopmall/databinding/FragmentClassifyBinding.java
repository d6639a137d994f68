/*
 * Gives typed access to the three child views of the fragment_classify layout: a MagicIndicator, a
 * LinearLayout and a NotConflictViewPager. Both inflate methods end in bind, which checks that
 * each view exists, and a root obtained elsewhere can be passed to bind directly. The holder is
 * built only when all three views are present, so its fields are never null after construction.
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

import com.rallafen.mall.common.widgets.NotConflictViewPager;
import com.syrizo.fanmiaoshopmall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicatorMain;

  @NonNull
  public final LinearLayout llCarts;

  @NonNull
  public final NotConflictViewPager vpMain;

  private FragmentClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicatorMain, @NonNull LinearLayout llCarts,
      @NonNull NotConflictViewPager vpMain) {
    this.rootView = rootView;
    this.indicatorMain = indicatorMain;
    this.llCarts = llCarts;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is returned unattached and its XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root receives matching layout parameters; attaching is done by
    // hand below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The lookups run in the order indicator_main, ll_carts, vp_main, and the first one that
    // returns null ends the block. For example, with ll_carts missing, id is left at R.id.ll_carts
    // and vp_main is not checked.
    missingId: {
      id = R.id.indicator_main;
      MagicIndicator indicatorMain = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMain == null) {
        break missingId;
      }

      id = R.id.ll_carts;
      LinearLayout llCarts = ViewBindings.findChildViewById(rootView, id);
      if (llCarts == null) {
        break missingId;
      }

      id = R.id.vp_main;
      NotConflictViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // rootView is cast to the LinearLayout that getRoot exposes, so the layout's root must be of
      // that type.
      return new FragmentClassifyBinding((LinearLayout) rootView, indicatorMain, llCarts, vpMain);
    }
    // Only reached through a break, so id always refers to a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
