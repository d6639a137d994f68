/*
 * Wraps the order-main layout, a LinearLayout root, and exposes its search field, indicator, back
 * image, container, two text labels and pager. inflate builds the tree from
 * R.layout.activity_order_main and passes it to bind, which looks up all seven views in
 * declaration order and throws on the first that is missing. A returned instance never holds a
 * null field. Nothing here links the indicator to the pager or gives the pager an adapter, so the
 * caller has to do that wiring.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallafen.mall.common.widgets.NotConflictViewPager;
import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitEdittext;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityOrderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitEdittext betSearch;

  @NonNull
  public final MagicIndicator indicatorMain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BiscuitLinearLayout llChange;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final NotConflictViewPager vpMain;

  private ActivityOrderMainBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitEdittext betSearch, @NonNull MagicIndicator indicatorMain,
      @NonNull ImageView ivBack, @NonNull BiscuitLinearLayout llChange,
      @NonNull TextView tvScreen, @NonNull TextView tvSearch,
      @NonNull NotConflictViewPager vpMain) {
    this.rootView = rootView;
    this.betSearch = betSearch;
    this.indicatorMain = indicatorMain;
    this.ivBack = ivBack;
    this.llChange = llChange;
    this.tvScreen = tvScreen;
    this.tvSearch = tvSearch;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and the parent is used only for the root's LayoutParams;
    // addView below attaches the tree, so bind gets the layout root and not the parent. A null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_order_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast in the constructor call throws
   * ClassCastException, and that happens only after all seven lookups succeeded.
   */
  @NonNull
  public static ActivityOrderMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id holding the failing id, and only the first missing view
    // is reported; if both bet_search and vp_main are absent, the message names bet_search.
    missingId: {
      id = R.id.bet_search;
      BiscuitEdittext betSearch = ViewBindings.findChildViewById(rootView, id);
      if (betSearch == null) {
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

      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp_main;
      NotConflictViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      return new ActivityOrderMainBinding((LinearLayout) rootView, betSearch, indicatorMain, ivBack,
          llChange, tvScreen, tvSearch, vpMain);
    }
    // The full package:type/entry resource name goes into the message, so the absent view can be
    // found in the layout directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
