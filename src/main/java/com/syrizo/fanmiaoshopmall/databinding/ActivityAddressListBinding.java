/*
 * Binds the activity_address_list layout to four typed child fields plus a private LinearLayout
 * root. inflate inflates the layout and passes its root to bind, which looks up the four ids in
 * order and fails fast with a NullPointerException naming the first missing one.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnAddAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView listData;

  @NonNull
  public final SwipeRefreshLoadMoreView refreshData;

  private ActivityAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitButton bbtnAddAddress, @NonNull ImageView ivBack,
      @NonNull RecyclerView listData, @NonNull SwipeRefreshLoadMoreView refreshData) {
    this.rootView = rootView;
    this.bbtnAddAddress = bbtnAddAddress;
    this.ivBack = ivBack;
    this.listData = listData;
    this.refreshData = refreshData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here so the returned view is the new root, not the parent; attaching is done
    // by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The lookup order decides which id is reported when several are absent: with both list_data
    // and refresh_data missing, id still holds list_data at the break.
    missingId: {
      id = R.id.bbtn_add_address;
      BiscuitButton bbtnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (bbtnAddAddress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_data;
      RecyclerView listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      SwipeRefreshLoadMoreView refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new ActivityAddressListBinding((LinearLayout) rootView, bbtnAddAddress, ivBack,
          listData, refreshData);
    }
    // Produces the full name of the id that broke out of the block, used as the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
