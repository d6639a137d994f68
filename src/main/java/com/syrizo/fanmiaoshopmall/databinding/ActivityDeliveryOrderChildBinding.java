/*
 * Inflates the activity_delivery_order_child layout and keeps typed references to its RecyclerView
 * and its two location rows, so callers can reach them without repeated lookups. Both inflate
 * overloads create the view tree and pass it to bind. bind can also be called on a tree that was
 * inflated elsewhere. bind looks up every required child, and it calls the private constructor
 * only after all three lookups succeed, so a binding never holds a null view.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class ActivityDeliveryOrderChildBinding implements ViewBinding {
  /**
   * The top-level view that getRoot returns. bind casts the given root to LinearLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listData;

  @NonNull
  public final LinearLayout llDeliverLocation;

  @NonNull
  public final LinearLayout llDeliverLocations;

  private ActivityDeliveryOrderChildBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listData, @NonNull LinearLayout llDeliverLocation,
      @NonNull LinearLayout llDeliverLocations) {
    this.rootView = rootView;
    this.listData = listData;
    this.llDeliverLocation = llDeliverLocation;
    this.llDeliverLocations = llDeliverLocations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is built without layout params from any container. Its own
    // layout_ attributes are then not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is left to the
    // next step, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_delivery_order_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryOrderChildBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list_data;
      RecyclerView listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      id = R.id.ll_deliver_location;
      LinearLayout llDeliverLocation = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverLocation == null) {
        break missingId;
      }

      id = R.id.ll_deliver_locations;
      LinearLayout llDeliverLocations = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverLocations == null) {
        break missingId;
      }

      return new ActivityDeliveryOrderChildBinding((LinearLayout) rootView, listData,
          llDeliverLocation, llDeliverLocations);
    }
    // Turns the failing id into its full name, such as "package:id/ll_deliver_location" when that
    // row was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
