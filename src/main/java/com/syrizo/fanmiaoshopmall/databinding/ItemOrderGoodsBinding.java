/*
 * Binds the item_order_goods layout, a FrameLayout root holding a BiscuitTextView btvNum and an
 * ImageView ivGoodsImg, to typed fields. Both inflate overloads go through bind. bind checks both
 * children by ID before building the instance, so a built binding never has a null field, and a
 * missing child raises an exception naming its ID.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

public final class ItemOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BiscuitTextView btvNum;

  @NonNull
  public final ImageView ivGoodsImg;

  private ItemOrderGoodsBinding(@NonNull FrameLayout rootView, @NonNull BiscuitTextView btvNum,
      @NonNull ImageView ivGoodsImg) {
    this.rootView = rootView;
    this.btvNum = btvNum;
    this.ivGoodsImg = ivGoodsImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; because attachToRoot is false the call returns the
    // new root, and the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported by name.
    int id;
    missingId: {
      // btv_num is tried before iv_goods_img; when both are absent only btv_num is reported.
      id = R.id.btv_num;
      BiscuitTextView btvNum = ViewBindings.findChildViewById(rootView, id);
      if (btvNum == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      // The FrameLayout cast is first checked here, so a mismatched root fails with
      // ClassCastException.
      return new ItemOrderGoodsBinding((FrameLayout) rootView, btvNum, ivGoodsImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
