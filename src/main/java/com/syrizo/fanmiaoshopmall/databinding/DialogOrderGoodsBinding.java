/*
 * Wraps the dialog_order_goods layout in an object that holds its close ImageView and the rv_goods
 * RecyclerView. inflate turns the layout into a view tree and hands its root to bind. bind
 * resolves both children by id below that root and builds the instance only when both are found;
 * otherwise it throws, naming the id that failed.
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

public final class DialogOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final BiscuitLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvGoods;

  private DialogOrderGoodsBinding(@NonNull BiscuitLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvGoods) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvGoods = rvGoods;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; any parent given only
    // provides layout params for it.
    View root = inflater.inflate(R.layout.dialog_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderGoodsBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    // The checks run iv_close then rv_goods, so with iv_close present and rv_goods absent, id
    // holds R.id.rv_goods at the break and the message names rv_goods.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a BiscuitLinearLayout.
      return new DialogOrderGoodsBinding((BiscuitLinearLayout) rootView, ivClose, rvGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
