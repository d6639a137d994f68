/*
 * Binds the item_delivery_order layout, whose BiscuitLinearLayout root holds a cancel
 * BiscuitButton, two LinearLayout location containers and a TextView title. The button-layout
 * field bllBtn is the root view itself, so getRoot and bllBtn return the same object. inflate
 * builds the tree, and bind resolves the four looked-up children in declaration order, failing on
 * the first one that is absent.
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
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class ItemDeliveryOrderBinding implements ViewBinding {
  @NonNull
  private final BiscuitLinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnCancelOrder;

  /**
   * 按钮布局
   */
  @NonNull
  public final BiscuitLinearLayout bllBtn;

  @NonNull
  public final LinearLayout llDeliverLocation;

  @NonNull
  public final LinearLayout llDeliverLocations;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitle;

  private ItemDeliveryOrderBinding(@NonNull BiscuitLinearLayout rootView,
      @NonNull BiscuitButton bbtnCancelOrder, @NonNull BiscuitLinearLayout bllBtn,
      @NonNull LinearLayout llDeliverLocation, @NonNull LinearLayout llDeliverLocations,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bbtnCancelOrder = bbtnCancelOrder;
    this.bllBtn = bllBtn;
    this.llDeliverLocation = llDeliverLocation;
    this.llDeliverLocations = llDeliverLocations;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    // The return type is narrowed to BiscuitLinearLayout from the interface's View, so callers can
    // use its methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, its type decides the LayoutParams created for the root, even though
    // attaching is deferred.
    View root = inflater.inflate(R.layout.item_delivery_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bbtn_cancel_order;
      BiscuitButton bbtnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (bbtnCancelOrder == null) {
        break missingId;
      }

      // No lookup is made for the button layout: the root is reused and cast here, so a root of
      // another type fails with ClassCastException before any further lookup, and id keeps
      // bbtn_cancel_order until the next lookup sets it.
      BiscuitLinearLayout bllBtn = (BiscuitLinearLayout) rootView;

      id = R.id.ll_deliver_location;
      LinearLayout llDeliverLocation = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverLocation == null) {
        break missingId;
      }

      // ll_deliver_location and ll_deliver_locations are distinct ids and both are required; if
      // either is dropped from the layout, bind throws.
      id = R.id.ll_deliver_locations;
      LinearLayout llDeliverLocations = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverLocations == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDeliveryOrderBinding((BiscuitLinearLayout) rootView, bbtnCancelOrder, bllBtn,
          llDeliverLocation, llDeliverLocations, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
