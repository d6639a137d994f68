/*
 * Exposes the views of the item_shoppinggold_money layout as typed fields. These are a
 * BiscuitTextView from a widget library, two text views, and llCardBtn, which is the root view
 * itself rather than a child. A binding is created through inflate, which calls bind, or by
 * calling bind directly on a tree that already exists. bind throws if any child it looks up is
 * absent.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

public final class ItemShoppinggoldMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitTextView btvSell;

  /**
   * Refers to the same object as rootView, so getRoot() and llCardBtn return the same view.
   */
  @NonNull
  public final LinearLayout llCardBtn;

  @NonNull
  public final TextView tvGiveMoney;

  @NonNull
  public final TextView tvMoney;

  private ItemShoppinggoldMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitTextView btvSell, @NonNull LinearLayout llCardBtn,
      @NonNull TextView tvGiveMoney, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btvSell = btvSell;
    this.llCardBtn = llCardBtn;
    this.tvGiveMoney = tvGiveMoney;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppinggoldMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppinggoldMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shoppinggold_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppinggoldMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btv_sell is checked before the root cast. A missing btv_sell is therefore reported as a
      // NullPointerException even when the root is also the wrong type.
      id = R.id.btv_sell;
      BiscuitTextView btvSell = ViewBindings.findChildViewById(rootView, id);
      if (btvSell == null) {
        break missingId;
      }

      // The root layout itself is the card button
      LinearLayout llCardBtn = (LinearLayout) rootView;

      // By this point the cast above has succeeded, so any later failure can only be a missing
      // child ID.
      id = R.id.tv_give_money;
      TextView tvGiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ItemShoppinggoldMoneyBinding((LinearLayout) rootView, btvSell, llCardBtn,
          tvGiveMoney, tvMoney);
    }
    // For example, with tv_money absent, id still holds R.id.tv_money and the message ends in
    // :id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
