/*
 * Wraps the purchase-store layout, which exposes no child views, only its FrameLayout root through
 * getRoot. inflate builds it from R.layout.fragment_purchase_store, and bind just casts the root.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrizo.fanmiaoshopmall.R;

public final class FragmentPurchaseStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPurchaseStoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; addView attaches it only when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_purchase_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseStoreBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a null root would give a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentPurchaseStoreBinding((FrameLayout) rootView);
  }
}
