/*
 * Binds the fragment_stroe_account_info layout: a FrameLayout root plus two ImageViews and six
 * TextViews found by id. inflate creates the view tree without letting the inflater attach it,
 * then passes its root to bind. bind resolves the eight views in order and either builds the
 * binding from all of them or throws a NullPointerException naming the first one that is absent.
 * Callers then reach the views through the public fields, and getRoot returns the view to place on
 * screen.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class FragmentStroeAccountInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvEmployeeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes views that are already resolved; bind is the only caller, so none of these arguments can
   * be null.
   */
  private FragmentStroeAccountInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivStatus, @NonNull TextView tvAddress, @NonNull TextView tvClassName,
      @NonNull TextView tvEmployeeNum, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivStatus = ivStatus;
    this.tvAddress = tvAddress;
    this.tvClassName = tvClassName;
    this.tvEmployeeNum = tvEmployeeNum;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload equal to inflate(inflater, null, false): the root is not attached, and
   * its layout params from the XML are not applied.
   */
  @NonNull
  public static FragmentStroeAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStroeAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stroe_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStroeAccountInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Checks run iv_img and iv_status, then the TextViews from tv_address to tv_time. If tv_name
    // is missing, the five views before it were found, and id names tv_name when control leaves
    // the block.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_employee_num;
      TextView tvEmployeeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires rootView to be a FrameLayout, matching this layout's root; a view of another type
      // raises a ClassCastException.
      return new FragmentStroeAccountInfoBinding((FrameLayout) rootView, ivImg, ivStatus,
          tvAddress, tvClassName, tvEmployeeNum, tvName, tvPhone, tvTime);
    }
    // The message is built from the resource entry name rather than the raw integer id, so it
    // points straight at the view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
