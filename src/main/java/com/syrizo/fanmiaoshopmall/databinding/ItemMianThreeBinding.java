/*
 * Wraps the item_mian_three layout, whose only exposed view is its BiscuitLinearLayout root.
 * Inflation passes that root to bind, which checks it for null and casts it; no child views are
 * looked up, so the binding cannot fail on a missing ID.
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

public final class ItemMianThreeBinding implements ViewBinding {
  @NonNull
  private final BiscuitLinearLayout rootView;

  private ItemMianThreeBinding(@NonNull BiscuitLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMianThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMianThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so bind receives the inflated root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mian_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMianThreeBinding bind(@NonNull View rootView) {
    // With no children to find, this null check and the cast below are the only ways bind can
    // fail. There is no resource name to report, so the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a BiscuitLinearLayout.
    return new ItemMianThreeBinding((BiscuitLinearLayout) rootView);
  }
}
