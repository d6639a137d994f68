/*
 * Binds layout activity_search_address, a LinearLayout root, to its BiscuitLinearLayout and
 * RecyclerView children. Either inflate overload hands the new view to bind. bind resolves
 * bll_search_address, then rv_search_address, and throws naming the first one not found.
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
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class ActivitySearchAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitLinearLayout bllSearchAddress;

  @NonNull
  public final RecyclerView rvSearchAddress;

  private ActivitySearchAddressBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitLinearLayout bllSearchAddress, @NonNull RecyclerView rvSearchAddress) {
    this.rootView = rootView;
    this.bllSearchAddress = bllSearchAddress;
    this.rvSearchAddress = rvSearchAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root layout parameters suited to parent;
    // attaching is left to the flag below.
    View root = inflater.inflate(R.layout.activity_search_address, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // If bll_search_address is absent, id still holds its value at the break. rv_search_address is
    // then never looked up, and the message names bll_search_address.
    missingId: {
      id = R.id.bll_search_address;
      BiscuitLinearLayout bllSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (bllSearchAddress == null) {
        break missingId;
      }

      id = R.id.rv_search_address;
      RecyclerView rvSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchAddress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new ActivitySearchAddressBinding((LinearLayout) rootView, bllSearchAddress,
          rvSearchAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
