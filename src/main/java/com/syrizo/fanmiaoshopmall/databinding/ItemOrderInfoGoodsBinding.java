/*
 * Gives typed access to the item_order_info_goods layout, a LinearLayout root with an ImageView
 * and five TextViews: tvGoodsName, tvGoodsNum, tvGoodsWeight, tvOriganPrice and tvPrice. Both
 * inflate overloads end in bind. bind resolves the six children by ID in declaration order and
 * creates the binding only if every one is found. The first missing ID is reported through a
 * NullPointerException.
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

public final class ItemOrderInfoGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsWeight;

  @NonNull
  public final TextView tvOriganPrice;

  @NonNull
  public final TextView tvPrice;

  private ItemOrderInfoGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsImg,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsWeight,
      @NonNull TextView tvOriganPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsWeight = tvGoodsWeight;
    this.tvOriganPrice = tvOriganPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInfoGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root and not the parent; the parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.item_order_info_goods, parent, false);
    // addView is called on parent, so a true attachToParent with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInfoGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported by name.
    int id;
    missingId: {
      // id always holds the lookup in progress, so the exception below names the first view that
      // came back null.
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

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_weight;
      TextView tvGoodsWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsWeight == null) {
        break missingId;
      }

      // These children are typed only as TextView, so any TextView subclass placed under these IDs
      // in the layout is accepted.
      id = R.id.tv_origan_price;
      TextView tvOriganPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriganPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after all six children are found.
      return new ItemOrderInfoGoodsBinding((LinearLayout) rootView, ivGoodsImg, tvGoodsName,
          tvGoodsNum, tvGoodsWeight, tvOriganPrice, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
