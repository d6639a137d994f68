/*
 * Binds the popup_delete_order layout, whose BiscuitLinearLayout root holds two BiscuitButton
 * children, and hands them to callers as final fields. An instance comes either from inflate,
 * which inflates and then calls bind, or from bind called directly on a view that is already
 * inflated.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

/**
 * @description 删除订单弹窗
 */
public final class PopupDeleteOrderBinding implements ViewBinding {
  @NonNull
  private final BiscuitLinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnCancel;

  @NonNull
  public final BiscuitButton bbtnConfirm;

  /**
   * Private, so every instance comes from bind, which has checked both buttons for null.
   */
  private PopupDeleteOrderBinding(@NonNull BiscuitLinearLayout rootView,
      @NonNull BiscuitButton bbtnCancel, @NonNull BiscuitButton bbtnConfirm) {
    this.rootView = rootView;
    this.bbtnCancel = bbtnCancel;
    this.bbtnConfirm = bbtnConfirm;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeleteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_delete_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeleteOrderBinding bind(@NonNull View rootView) {
    int id;
    // bbtn_cancel is looked up before bbtn_confirm, so if both are missing the exception names
    // bbtn_cancel.
    missingId: {
      id = R.id.bbtn_cancel;
      BiscuitButton bbtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (bbtnCancel == null) {
        break missingId;
      }

      id = R.id.bbtn_confirm;
      BiscuitButton bbtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bbtnConfirm == null) {
        break missingId;
      }

      // The cast requires the bound view's root to be a BiscuitLinearLayout; any other root type
      // throws a ClassCastException even after both buttons were found.
      return new PopupDeleteOrderBinding((BiscuitLinearLayout) rootView, bbtnCancel, bbtnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null return, so callers
    // never need to null-check the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
