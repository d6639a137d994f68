/*
 * Wraps the item_main_odds layout, whose root is a BiscuitLinearLayout, in a binding with an image
 * view, a price TextView and the root itself again as llCardBtn. Inflation passes the root to
 * bind, which looks up the two children by ID, reuses the root for llCardBtn, and throws naming
 * the first ID it cannot find.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class ItemMainOddsBinding implements ViewBinding {
  @NonNull
  private final BiscuitLinearLayout rootView;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final BiscuitLinearLayout llCardBtn;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this, after both lookups have succeeded, so none of the fields can be null.
   */
  private ItemMainOddsBinding(@NonNull BiscuitLinearLayout rootView, @NonNull ImageView ivUrl,
      @NonNull BiscuitLinearLayout llCardBtn, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivUrl = ivUrl;
    this.llCardBtn = llCardBtn;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it when asked, so bind always receives
    // the layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainOddsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // A break leaves id set to the ID whose lookup returned null, and the code after the block
    // reports it.
    missingId: {
      id = R.id.iv_url;
      ImageView ivUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivUrl == null) {
        break missingId;
      }

      // No lookup happens for this field: llCardBtn is the root view itself, so it and getRoot()
      // return the same object. This step can only fail if the root is not a BiscuitLinearLayout.
      BiscuitLinearLayout llCardBtn = (BiscuitLinearLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemMainOddsBinding((BiscuitLinearLayout) rootView, ivUrl, llCardBtn, tvPrice);
    }
    // Reached only through a break, so the name is always iv_url or tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
