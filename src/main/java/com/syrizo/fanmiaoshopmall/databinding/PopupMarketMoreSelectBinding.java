/*
 * Binds the popup_market_more_select layout: a LinearLayout root with a TypeLabelGridLayout and
 * two BiscuitTextViews, kept as final fields. inflate produces the view tree, and bind looks up
 * lgl_label, tv_confirm and tv_reset in that order, returning an instance only when all three
 * exist.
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

import com.rallafen.mall.common.widgets.TypeLabelGridLayout;
import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

/**
 * @description 集市更多筛选弹窗
 */
public final class PopupMarketMoreSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TypeLabelGridLayout, so the view under lgl_label must be that class or a subclass, or
   * bind throws a ClassCastException.
   */
  @NonNull
  public final TypeLabelGridLayout lglLabel;

  @NonNull
  public final BiscuitTextView tvConfirm;

  @NonNull
  public final BiscuitTextView tvReset;

  private PopupMarketMoreSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TypeLabelGridLayout lglLabel, @NonNull BiscuitTextView tvConfirm,
      @NonNull BiscuitTextView tvReset) {
    this.rootView = rootView;
    this.lglLabel = lglLabel;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMarketMoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMarketMoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_market_more_select, parent, false);
    // parent must be non-null when attachToParent is true. addView runs after inflation, so the
    // child keeps the LayoutParams it got from parent during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMarketMoreSelectBinding bind(@NonNull View rootView) {
    int id;
    // If tv_confirm is missing, the block breaks with id equal to R.id.tv_confirm, and tv_reset is
    // never looked up.
    missingId: {
      id = R.id.lgl_label;
      TypeLabelGridLayout lglLabel = ViewBindings.findChildViewById(rootView, id);
      if (lglLabel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      BiscuitTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      BiscuitTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      return new PopupMarketMoreSelectBinding((LinearLayout) rootView, lglLabel, tvConfirm, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
