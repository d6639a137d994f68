/*
 * Connects the mini_program_share layout, a LinearLayout root holding one image and three text
 * views, to typed final fields. The inflate methods inflate the layout and pass the root to bind,
 * which looks up each required child. bind then either builds the binding or throws
 * NullPointerException that names the first missing ID.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class MiniProgramShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvMiniEnter;

  /**
   * Private, so only bind can create an instance, after all four children have been found.
   */
  private MiniProgramShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsImg,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvMiniEnter) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvMiniEnter = tvMiniEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniProgramShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniProgramShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params. Attaching happens on the next lines, so
    // the returned root is always the inflated LinearLayout.
    View root = inflater.inflate(R.layout.mini_program_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniProgramShareBinding bind(@NonNull View rootView) {
    // Keeps the ID of the last lookup that was tried, so the error message can name it.
    int id;
    missingId: {
      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_mini_enter;
      TextView tvMiniEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniEnter == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even when every
      // child was found.
      return new MiniProgramShareBinding((LinearLayout) rootView, ivGoodsImg, tvGoodsName,
          tvGoodsPrice, tvMiniEnter);
    }
    // Runs only when one lookup has returned null. The message gives the full resource name of
    // that ID, for example one ending in id/tv_goods_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
