/*
 * Binds the follow-and-like activity layout, whose LinearLayout root must contain a MagicIndicator
 * and a NotConflictViewPager. Both inflate overloads funnel into bind, which requires both
 * children and otherwise throws with the resource name of the missing id.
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

public final class ActivityFollowAndLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicatorMain;

  @NonNull
  public final NotConflictViewPager vpMain;

  private ActivityFollowAndLikeBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicatorMain, @NonNull NotConflictViewPager vpMain) {
    this.rootView = rootView;
    this.indicatorMain = indicatorMain;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowAndLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowAndLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects.
    // Attaching happens next only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_follow_and_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowAndLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // indicator_main is checked first, so when both views are missing the error names
      // indicator_main and vp_main is never looked up.
      id = R.id.indicator_main;
      MagicIndicator indicatorMain = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMain == null) {
        break missingId;
      }

      id = R.id.vp_main;
      NotConflictViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityFollowAndLikeBinding((LinearLayout) rootView, indicatorMain, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
