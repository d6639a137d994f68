/*
 * Binds layout activity_search_location, rooted in a LinearLayout, to an EditText, a RecyclerView,
 * a SwipeRefreshLoadMoreView and two TextViews. inflate creates the view tree and passes it to
 * bind. bind checks the five ids in declaration order and returns a binding holding all of them,
 * or throws naming the first absent id.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.syrizo.fanmiaoshopmall.R;

/**
 * Fields are final and filled only by the private constructor that bind calls after all lookups
 * succeed, so none is null on a returned binding.
 */
public final class ActivitySearchLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final RecyclerView listData;

  @NonNull
  public final SwipeRefreshLoadMoreView refreshData;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvSearch;

  private ActivitySearchLocationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddressDetail, @NonNull RecyclerView listData,
      @NonNull SwipeRefreshLoadMoreView refreshData, @NonNull TextView tvCityName,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etAddressDetail = etAddressDetail;
    this.listData = listData;
    this.refreshData = refreshData;
    this.tvCityName = tvCityName;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_location, parent, false);
    if (attachToParent) {
      // Runs before bind, so parent must be non-null whenever the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLocationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Example: with et_address_detail and list_data present but refresh_data missing, the third
    // check breaks with id set to R.id.refresh_data. tv_city_name and tv_search are then skipped.
    missingId: {
      id = R.id.et_address_detail;
      EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.list_data;
      RecyclerView listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      // The result is assigned straight to the widget's own type; a view of a different class
      // under this id would fail with ClassCastException at this assignment.
      SwipeRefreshLoadMoreView refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivitySearchLocationBinding((LinearLayout) rootView, etAddressDetail, listData,
          refreshData, tvCityName, tvSearch);
    }
    // getResourceName renders the int id as package:type/entry text for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
