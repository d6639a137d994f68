/*
 * Binds the popup_goods_info layout: a BiscuitLinearLayout root with an ImageView and a
 * RecyclerView, both exposed as final fields. inflate creates the view tree and passes it to bind,
 * which returns a complete instance or throws.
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

public final class PopupGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final BiscuitLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as RecyclerView, so bind accepts any RecyclerView or subclass found under rv_data_talk.
   */
  @NonNull
  public final RecyclerView rvDataTalk;

  private PopupGoodsInfoBinding(@NonNull BiscuitLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvDataTalk) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvDataTalk = rvDataTalk;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the returned root is detached and has no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGoodsInfoBinding bind(@NonNull View rootView) {
    int id;
    // iv_close is checked before rv_data_talk, and a break from either check carries the current
    // id to the exception below.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_data_talk;
      RecyclerView rvDataTalk = ViewBindings.findChildViewById(rootView, id);
      if (rvDataTalk == null) {
        break missingId;
      }

      return new PopupGoodsInfoBinding((BiscuitLinearLayout) rootView, ivClose, rvDataTalk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
