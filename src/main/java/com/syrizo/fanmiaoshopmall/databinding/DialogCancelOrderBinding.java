/*
 * Binds R.layout.dialog_cancel_order to a holder with its BiscuitLinearLayout root, a
 * BiscuitButton and a RecyclerView. The one-argument inflate delegates with no parent and no
 * attaching, while the three-argument inflate can add the root to a parent. Both end in bind,
 * which rejects a tree missing either child.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

/**
 * 取消订单选择原因
 */
public final class DialogCancelOrderBinding implements ViewBinding {
  @NonNull
  private final BiscuitLinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnCancel;

  @NonNull
  public final RecyclerView listData;

  private DialogCancelOrderBinding(@NonNull BiscuitLinearLayout rootView,
      @NonNull BiscuitButton bbtnCancel, @NonNull RecyclerView listData) {
    this.rootView = rootView;
    this.bbtnCancel = bbtnCancel;
    this.listData = listData;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the one-argument overload, the inflater has no parent to build
    // layout parameters from. The root's own layout_* attributes are then not turned into
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the descendants of rootView, so an id placed
      // on the root element itself would not match here.
      id = R.id.bbtn_cancel;
      BiscuitButton bbtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (bbtnCancel == null) {
        break missingId;
      }

      id = R.id.list_data;
      RecyclerView listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      return new DialogCancelOrderBinding((BiscuitLinearLayout) rootView, bbtnCancel, listData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
