/*
 * Binds the fragment_base_recycler_page layout, whose root is itself a PageRefreshLayout
 * containing a RecyclerView and a StateLayout. bind first treats the root as the refresh layout
 * and then looks up the two children by id, so rootView and refreshLayout always refer to the same
 * object. The inflate overloads inflate the layout and then reach the same bind.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.syrizo.fanmiaoshopmall.R;

public final class FragmentBaseRecyclerPageBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  /**
   * Same instance as rootView, offered as a named field so callers can use it without going
   * through getRoot.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StateLayout state;

  private FragmentBaseRecyclerPageBinding(@NonNull PageRefreshLayout rootView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull StateLayout state) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.state = state;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseRecyclerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseRecyclerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_recycler_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseRecyclerPageBinding bind(@NonNull View rootView) {
    // The root view itself is the refresh layout.
    PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // The cast above runs before any lookup, so a root of another type throws ClassCastException
    // before a missing rv or state can be reported.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      return new FragmentBaseRecyclerPageBinding((PageRefreshLayout) rootView, refreshLayout, rv,
          state);
    }
    // If both rv and state are missing, only rv is reported, because its check breaks out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
