/*
 * Inflates ps_custom_complete_selected_layout straight into a required parent and wraps that
 * parent as the binding's root; no child views are exposed.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syrizo.fanmiaoshopmall.R;

public final class PsCustomCompleteSelectedLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PsCustomCompleteSelectedLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PsCustomCompleteSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit runtime check, because the @NonNull annotation alone does not stop a null
    // argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind wraps the parent
    // itself, and getRoot returns it rather than a new view.
    inflater.inflate(R.layout.ps_custom_complete_selected_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PsCustomCompleteSelectedLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null root would be stored and returned later by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PsCustomCompleteSelectedLayoutBinding(rootView);
  }
}
