/*
 * Wraps the item_main_purchase layout, a BiscuitLinearLayout root holding an image view and two
 * TextViews, with the root also exposed as llCardBtn. Inflation feeds bind, which checks the three
 * children in order: image, free-freight text, then price. It returns the binding when all three
 * are present and otherwise throws with the name of the first missing ID.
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

public final class ItemMainPurchaseBinding implements ViewBinding {
  @NonNull
  private final BiscuitLinearLayout rootView;

  @NonNull
  public final ImageView ipurchaseImaUrl;

  @NonNull
  public final BiscuitLinearLayout llCardBtn;

  @NonNull
  public final TextView mainPurchaseHasFreeFreight;

  @NonNull
  public final TextView purchaseTvPrice;

  /**
   * Called only from bind once every child has been found, so each non-null field holds a view
   * from the same inflated tree.
   */
  private ItemMainPurchaseBinding(@NonNull BiscuitLinearLayout rootView,
      @NonNull ImageView ipurchaseImaUrl, @NonNull BiscuitLinearLayout llCardBtn,
      @NonNull TextView mainPurchaseHasFreeFreight, @NonNull TextView purchaseTvPrice) {
    this.rootView = rootView;
    this.ipurchaseImaUrl = ipurchaseImaUrl;
    this.llCardBtn = llCardBtn;
    this.mainPurchaseHasFreeFreight = mainPurchaseHasFreeFreight;
    this.purchaseTvPrice = purchaseTvPrice;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; addView below handles it, so bind gets the layout
    // root, not the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_main_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup skip the return, leaving the failing ID in id for
    // the message after it.
    missingId: {
      id = R.id.ipurchase_ima_url;
      ImageView ipurchaseImaUrl = ViewBindings.findChildViewById(rootView, id);
      if (ipurchaseImaUrl == null) {
        break missingId;
      }

      // llCardBtn is the root view cast, not a child found by ID, so it always equals getRoot().
      // No ID is recorded for it, since it cannot be missing.
      BiscuitLinearLayout llCardBtn = (BiscuitLinearLayout) rootView;

      id = R.id.main_purchase_hasFreeFreight;
      TextView mainPurchaseHasFreeFreight = ViewBindings.findChildViewById(rootView, id);
      if (mainPurchaseHasFreeFreight == null) {
        break missingId;
      }

      id = R.id.purchase_tv_price;
      TextView purchaseTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTvPrice == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both casts refer to one object.
      return new ItemMainPurchaseBinding((BiscuitLinearLayout) rootView, ipurchaseImaUrl, llCardBtn,
          mainPurchaseHasFreeFreight, purchaseTvPrice);
    }
    // The three lookups stop at the first null. If the image is found but both TextViews are
    // absent, only main_purchase_hasFreeFreight is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
