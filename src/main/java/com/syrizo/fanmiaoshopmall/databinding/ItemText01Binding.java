/*
 * Binds the item_text_01 layout, whose only view is a RoundTextView root that also serves as the
 * tvName field, so bind needs no id lookup and cannot fail on a missing child.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrizo.fanmiaoshopmall.R;
import com.flyco.roundview.RoundTextView;

public final class ItemText01Binding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  /**
   * Same object as rootView; no child lookup backs this field.
   */
  @NonNull
  public final RoundTextView tvName;

  private ItemText01Binding(@NonNull RoundTextView rootView, @NonNull RoundTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemText01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemText01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemText01Binding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a null root from producing
    // a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RoundTextView throws ClassCastException here.
    RoundTextView tvName = (RoundTextView) rootView;

    return new ItemText01Binding((RoundTextView) rootView, tvName);
  }
}
