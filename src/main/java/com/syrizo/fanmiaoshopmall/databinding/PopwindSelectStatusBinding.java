/*
 * Binds the popwind_select_status layout, giving typed access to its RecyclerView list_type under
 * a LinearLayout root. inflate builds the tree, optionally attaches it, and passes it to bind.
 * bind fails with the resource name of list_type if that child is absent.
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

public final class PopwindSelectStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listType;

  private PopwindSelectStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listType) {
    this.rootView = rootView;
    this.listType = listType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindSelectStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindSelectStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes root the layout's top view, which bind expects to be a
    // LinearLayout.
    View root = inflater.inflate(R.layout.popwind_select_status, parent, false);
    if (attachToParent) {
      // addView on a null parent throws, so attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindSelectStatusBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // list_type is the only lookup, so a binding that is returned always holds a non-null
      // RecyclerView.
      id = R.id.list_type;
      RecyclerView listType = ViewBindings.findChildViewById(rootView, id);
      if (listType == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root is not a LinearLayout.
      return new PopwindSelectStatusBinding((LinearLayout) rootView, listType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
