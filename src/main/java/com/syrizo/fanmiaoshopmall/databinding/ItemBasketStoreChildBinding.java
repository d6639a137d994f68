/*
 * Binds a child row that shows an icon, a title and two price texts. inflate expands
 * item_basket_store_child, and bind looks up four required views below the root. The root
 * LinearLayout itself is used as llCardBtn. A missing id makes bind throw a NullPointerException
 * naming it.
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

public final class ItemBasketStoreChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This is the root view, the same object getRoot returns, and not a separate child.
   */
  @NonNull
  public final LinearLayout llCardBtn;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemBasketStoreChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llCardBtn, @NonNull TextView tvCostPrice, @NonNull TextView tvSellPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llCardBtn = llCardBtn;
    this.tvCostPrice = tvCostPrice;
    this.tvSellPrice = tvSellPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketStoreChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketStoreChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.item_basket_store_child, parent, false);
    // Passing true with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketStoreChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // iv_icon is checked first, so if it and tv_title were both absent, iv_icon alone would be
      // reported.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout fails with a
      // ClassCastException only after iv_icon has been found.
      LinearLayout llCardBtn = (LinearLayout) rootView;

      id = R.id.tv_cost_price;
      TextView tvCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBasketStoreChildBinding((LinearLayout) rootView, ivIcon, llCardBtn,
          tvCostPrice, tvSellPrice, tvTitle);
    }
    // The numeric id becomes a resource name, such as the one for tv_sell_price, so the message
    // names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
