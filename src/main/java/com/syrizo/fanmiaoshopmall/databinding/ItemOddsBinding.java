/*
 * Binds the item_odds layout, a LinearLayout root holding a BiscuitLinearLayout and a TextView
 * title, to typed fields. Both inflate overloads end in bind, which finds the two children by ID
 * in order and either returns a fully populated instance or throws, naming the first missing ID.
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
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class ItemOddsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitLinearLayout bllCardBtn;

  @NonNull
  public final TextView tvTitle;

  private ItemOddsBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitLinearLayout bllCardBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bllCardBtn = bllCardBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOddsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported by name.
    int id;
    missingId: {
      // bll_card_btn is checked first, so when both views are absent the message names only it.
      id = R.id.bll_card_btn;
      BiscuitLinearLayout bllCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (bllCardBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if item_odds has a different root type.
      return new ItemOddsBinding((LinearLayout) rootView, bllCardBtn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
