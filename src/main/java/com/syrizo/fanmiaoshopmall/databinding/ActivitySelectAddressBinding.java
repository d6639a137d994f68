/*
 * Binds layout activity_select_address, rooted in a LinearLayout, to nine child views: five
 * TextViews, a BiscuitLinearLayout, two RecyclerViews and a SwipeRefreshLoadMoreView. inflate
 * creates the tree and calls bind, which checks the nine ids in a fixed order. If all nine are
 * found, bind returns the binding. The first one missing ends the search with an exception naming
 * it.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

/**
 * Holds no state beyond the view references captured at bind time; nothing here changes them
 * later.
 */
public final class ActivitySelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView againLocation;

  @NonNull
  public final BiscuitLinearLayout bllSearchLocation;

  @NonNull
  public final RecyclerView listData;

  @NonNull
  public final RecyclerView listNearby;

  @NonNull
  public final SwipeRefreshLoadMoreView refreshMain;

  @NonNull
  public final TextView selectAddressIntpitText;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvManageAddress;

  /**
   * Argument order must match the order in which bind passes the found views. Two RecyclerView
   * parameters and several TextView parameters share types, so a swap would still compile.
   */
  private ActivitySelectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView againLocation, @NonNull BiscuitLinearLayout bllSearchLocation,
      @NonNull RecyclerView listData, @NonNull RecyclerView listNearby,
      @NonNull SwipeRefreshLoadMoreView refreshMain, @NonNull TextView selectAddressIntpitText,
      @NonNull TextView tvCityName, @NonNull TextView tvLocation, @NonNull TextView tvManageAddress) {
    this.rootView = rootView;
    this.againLocation = againLocation;
    this.bllSearchLocation = bllSearchLocation;
    this.listData = listData;
    this.listNearby = listNearby;
    this.refreshMain = refreshMain;
    this.selectAddressIntpitText = selectAddressIntpitText;
    this.tvCityName = tvCityName;
    this.tvLocation = tvLocation;
    this.tvManageAddress = tvManageAddress;
  }

  /**
   * Returns the same LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent gives the root layout parameters from parent's class, while attaching
    // stays under the caller's flag.
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, as it is dereferenced without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Example: with the first six ids present and tv_city_name absent, the seventh check breaks
    // with id set to R.id.tv_city_name. tv_location and tv_manage_address are then not looked up.
    missingId: {
      id = R.id.again_location;
      TextView againLocation = ViewBindings.findChildViewById(rootView, id);
      if (againLocation == null) {
        break missingId;
      }

      id = R.id.bll_search_location;
      BiscuitLinearLayout bllSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (bllSearchLocation == null) {
        break missingId;
      }

      // list_data and list_nearby are both RecyclerViews and are checked separately, so each must
      // exist under its own id.
      id = R.id.list_data;
      RecyclerView listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      id = R.id.list_nearby;
      RecyclerView listNearby = ViewBindings.findChildViewById(rootView, id);
      if (listNearby == null) {
        break missingId;
      }

      id = R.id.refresh_main;
      SwipeRefreshLoadMoreView refreshMain = ViewBindings.findChildViewById(rootView, id);
      if (refreshMain == null) {
        break missingId;
      }

      id = R.id.select_address_intpit_text;
      TextView selectAddressIntpitText = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressIntpitText == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_manage_address;
      TextView tvManageAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvManageAddress == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the LinearLayout cast fails with
      // ClassCastException if the layout's root is another type.
      return new ActivitySelectAddressBinding((LinearLayout) rootView, againLocation,
          bllSearchLocation, listData, listNearby, refreshMain, selectAddressIntpitText, tvCityName,
          tvLocation, tvManageAddress);
    }
    // id still holds the value set just before the failed check, which getResourceName converts to
    // package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
