/*
 * Binds the fragment_trends layout to typed fields: a FrameLayout root and its single
 * RecyclerView, list_data. inflate produces the root and passes it to bind. bind either wraps both
 * views in a new instance or throws NullPointerException naming list_data.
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

public final class FragmentTrendsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listData;

  private FragmentTrendsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView listData) {
    this.rootView = rootView;
    this.listData = listData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. When attachToParent is true, the root is
    // added by hand next, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // With one lookup, a break here can only mean list_data is missing from the inflated tree.
    missingId: {
      id = R.id.list_data;
      RecyclerView listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other type throws
      // ClassCastException.
      return new FragmentTrendsBinding((FrameLayout) rootView, listData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
