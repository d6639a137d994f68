/*
 * Binds the fragment_all_order layout, a LinearLayout root holding a SwipeRefreshLoadMoreView and
 * a RecyclerView, into an object with one final field per child. Both inflate overloads inflate
 * the layout and then delegate to bind. bind looks up the two children by id and throws a
 * NullPointerException naming the first missing one, so a returned binding always has both fields
 * set.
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

import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.syrizo.fanmiaoshopmall.R;

public final class FragmentAllOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLoadMoreView refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  private FragmentAllOrderBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLoadMoreView refreshLayout, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that parent only contributes layout params;
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_all_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // refresh_layout is checked before rv_data, so if both are absent the error names
      // refresh_layout.
      id = R.id.refresh_layout;
      SwipeRefreshLoadMoreView refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException after both lookups succeed.
      return new FragmentAllOrderBinding((LinearLayout) rootView, refreshLayout, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
