/*
 * Turns the dialog_edit_order layout into one object holding typed references to its edit button
 * and four LinearLayouts. inflate builds the view tree from the layout and passes its root to
 * bind. bind finds each child by id and either returns a new instance or throws, naming the first
 * id it could not find. getRoot returns the NestedScrollView that the caller puts on screen.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

public final class DialogEditOrderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BiscuitButton bbtnEdit;

  @NonNull
  public final LinearLayout llDeliverLocation;

  @NonNull
  public final LinearLayout llDeliverLocations;

  @NonNull
  public final LinearLayout llPut;

  @NonNull
  public final LinearLayout llTake;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every child
   * lookup has returned non-null.
   */
  private DialogEditOrderBinding(@NonNull NestedScrollView rootView,
      @NonNull BiscuitButton bbtnEdit, @NonNull LinearLayout llDeliverLocation,
      @NonNull LinearLayout llDeliverLocations, @NonNull LinearLayout llPut,
      @NonNull LinearLayout llTake) {
    this.rootView = rootView;
    this.bbtnEdit = bbtnEdit;
    this.llDeliverLocation = llDeliverLocation;
    this.llDeliverLocations = llDeliverLocations;
    this.llPut = llPut;
    this.llTake = llTake;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than the parent;
    // parent, if given, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_edit_order, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditOrderBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first miss: if ll_deliver_locations is absent, id
    // still holds R.id.ll_deliver_locations at the break, and ll_put and ll_take are never
    // searched.
    missingId: {
      id = R.id.bbtn_edit;
      BiscuitButton bbtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (bbtnEdit == null) {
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

      id = R.id.ll_put;
      LinearLayout llPut = ViewBindings.findChildViewById(rootView, id);
      if (llPut == null) {
        break missingId;
      }

      id = R.id.ll_take;
      LinearLayout llTake = ViewBindings.findChildViewById(rootView, id);
      if (llTake == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new DialogEditOrderBinding((NestedScrollView) rootView, bbtnEdit, llDeliverLocation,
          llDeliverLocations, llPut, llTake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
