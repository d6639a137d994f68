/*
 * Gives typed access to the views of the item_more_store_order_goods_info layout, whose
 * FrameLayout root holds an ImageView, three BiscuitTextViews and two TextView prices. Callers
 * either use one of the two inflate overloads, both of which end in bind, or call bind on a view
 * they inflated themselves. bind looks up each child by ID in a fixed order and builds an instance
 * only when all six are found, so every public field is non-null once an instance exists.
 * Otherwise it throws with the first absent ID.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

public final class ItemMoreStoreOrderGoodsInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to FrameLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final BiscuitTextView orderConfirmGoodName;

  @NonNull
  public final BiscuitTextView orderConfirmGoodNum;

  @NonNull
  public final TextView orderConfirmGoodOriginalPrice;

  @NonNull
  public final TextView orderConfirmGoodPrice;

  @NonNull
  public final BiscuitTextView orderConfirmGoodWeight;

  private ItemMoreStoreOrderGoodsInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivImg, @NonNull BiscuitTextView orderConfirmGoodName,
      @NonNull BiscuitTextView orderConfirmGoodNum,
      @NonNull TextView orderConfirmGoodOriginalPrice, @NonNull TextView orderConfirmGoodPrice,
      @NonNull BiscuitTextView orderConfirmGoodWeight) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.orderConfirmGoodName = orderConfirmGoodName;
    this.orderConfirmGoodNum = orderConfirmGoodNum;
    this.orderConfirmGoodOriginalPrice = orderConfirmGoodOriginalPrice;
    this.orderConfirmGoodPrice = orderConfirmGoodPrice;
    this.orderConfirmGoodWeight = orderConfirmGoodWeight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreStoreOrderGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_* attributes
    // against, so those attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreStoreOrderGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build matching layout params, and attachToRoot stays false so
    // the call returns the new root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_more_store_order_goods_info, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreStoreOrderGoodsInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported by name.
    int id;
    missingId: {
      // id holds the ID currently being tried, so after a break it names exactly the view that was
      // not found.
      id = R.id.iv_img;
      // The generic result is cast to the local's type here, so a view with this ID but of another
      // class throws ClassCastException instead of the missing-view error.
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.order_confirm_good_name;
      BiscuitTextView orderConfirmGoodName = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmGoodName == null) {
        break missingId;
      }

      id = R.id.order_confirm_good_num;
      BiscuitTextView orderConfirmGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmGoodNum == null) {
        break missingId;
      }

      id = R.id.order_confirm_good_originalPrice;
      TextView orderConfirmGoodOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmGoodOriginalPrice == null) {
        break missingId;
      }

      id = R.id.order_confirm_good_price;
      TextView orderConfirmGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmGoodPrice == null) {
        break missingId;
      }

      id = R.id.order_confirm_good_weight;
      BiscuitTextView orderConfirmGoodWeight = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmGoodWeight == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a wrongly typed root fails with
      // ClassCastException, not the missing-view message.
      return new ItemMoreStoreOrderGoodsInfoBinding((FrameLayout) rootView, ivImg,
          orderConfirmGoodName, orderConfirmGoodNum, orderConfirmGoodOriginalPrice,
          orderConfirmGoodPrice, orderConfirmGoodWeight);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
