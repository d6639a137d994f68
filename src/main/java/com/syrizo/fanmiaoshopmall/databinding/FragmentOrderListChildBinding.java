/*
 * Wraps the order-list child layout, a FrameLayout root holding one RecyclerView, so callers get
 * the list without searching for it. inflate builds the layout from
 * R.layout.fragment_order_list_child and hands its root to bind, which succeeds only when
 * list_data is found.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class FragmentOrderListChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listData;

  private FragmentOrderListChildBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listData) {
    this.rootView = rootView;
    this.listData = listData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root. If a parent is given, it only
    // supplies layout params until addView attaches the root, when that is requested.
    View root = inflater.inflate(R.layout.fragment_order_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListChildBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.list_data;
      RecyclerView listData = ViewBindings.findChildViewById(rootView, id);
      // With a single required view, any failure reports list_data's resource name in the
      // NullPointerException.
      if (listData == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentOrderListChildBinding((FrameLayout) rootView, listData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
