/*
 * Wraps the dialog_item_insure layout, whose only bound view is its BiscuitLinearLayout root.
 * inflate builds the tree, and bind wraps the root without any child lookups, so no missing-view
 * error can arise from this class.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class DialogItemInsureBinding implements ViewBinding {
  @NonNull
  private final BiscuitLinearLayout rootView;

  private DialogItemInsureBinding(@NonNull BiscuitLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemInsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_item_insure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemInsureBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView; the cast below would otherwise let
    // null through, since casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view type.
    return new DialogItemInsureBinding((BiscuitLinearLayout) rootView);
  }
}
