/*
 * Binds the store select-address layout, finding eight required child views under a LinearLayout
 * root and holding them in final fields for callers. Both inflate methods load the layout and hand
 * its root to bind, which looks the views up by id in a fixed order. The first id not found ends
 * binding with an exception naming it; otherwise the private constructor stores the root and the
 * views, so no returned view field is null.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lzj.sidebar.SideBarLayout;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class ActivityStroeSelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitLinearLayout bllSearchAddress;

  @NonNull
  public final BiscuitTextView btvChoose;

  @NonNull
  public final RecyclerView cpCityRecyclerview;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed BiscuitLinearLayout, like bllSearchAddress, so the view with id ll_title must be of that
   * type or a subclass, or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final BiscuitLinearLayout llTitle;

  @NonNull
  public final RecyclerView rvAddress;

  /**
   * Typed SideBarLayout, so the view with id sidebar must be of that type for the lookup in bind
   * to succeed.
   */
  @NonNull
  public final SideBarLayout sidebar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind; bllSearchAddress and llTitle share a type, as do cpCityRecyclerview and
   * rvAddress, so the argument order in bind must match this parameter order or the fields would
   * be crossed without any compile error.
   */
  private ActivityStroeSelectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitLinearLayout bllSearchAddress, @NonNull BiscuitTextView btvChoose,
      @NonNull RecyclerView cpCityRecyclerview, @NonNull ImageView ivBack,
      @NonNull BiscuitLinearLayout llTitle, @NonNull RecyclerView rvAddress,
      @NonNull SideBarLayout sidebar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bllSearchAddress = bllSearchAddress;
    this.btvChoose = btvChoose;
    this.cpCityRecyclerview = cpCityRecyclerview;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.rvAddress = rvAddress;
    this.sidebar = sidebar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStroeSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStroeSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own LinearLayout root; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_stroe_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStroeSelectAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id stays outside the block so the id of the failed lookup survives the break; with both
    // cp_city_recyclerview and rv_address missing, cp_city_recyclerview is the one reported.
    missingId: {
      id = R.id.bll_search_address;
      BiscuitLinearLayout bllSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (bllSearchAddress == null) {
        break missingId;
      }

      id = R.id.btv_choose;
      BiscuitTextView btvChoose = ViewBindings.findChildViewById(rootView, id);
      if (btvChoose == null) {
        break missingId;
      }

      id = R.id.cp_city_recyclerview;
      RecyclerView cpCityRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (cpCityRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      BiscuitLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBarLayout sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityStroeSelectAddressBinding((LinearLayout) rootView, bllSearchAddress,
          btvChoose, cpCityRecyclerview, ivBack, llTitle, rvAddress, sidebar, tvTitle);
    }
    // Resolves the failed id to its resource name so the NullPointerException message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
