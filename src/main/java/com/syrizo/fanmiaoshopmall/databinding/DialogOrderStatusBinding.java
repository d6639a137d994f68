/*
 * Wraps the dialog_order_status layout in an object that holds its close ImageView and the
 * rv_order_status RecyclerView. inflate creates the view tree from the layout and forwards its
 * root to bind. bind finds both children by id below the root, returning a new instance when both
 * exist and throwing otherwise, with the first missing id's name in the message.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class DialogOrderStatusBinding implements ViewBinding {
  @NonNull
  private final BiscuitLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvOrderStatus;

  private DialogOrderStatusBinding(@NonNull BiscuitLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvOrderStatus) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvOrderStatus = rvOrderStatus;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens during inflation, so the returned view is the layout root; parent, when
    // present, only supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderStatusBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    // Only the first absent id is reported: a missing iv_close ends the search before
    // rv_order_status is looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_order_status;
      RecyclerView rvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a BiscuitLinearLayout.
      return new DialogOrderStatusBinding((BiscuitLinearLayout) rootView, ivClose, rvOrderStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
