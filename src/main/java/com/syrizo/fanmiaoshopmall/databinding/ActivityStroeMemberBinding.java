/*
 * Binds the store-member layout by finding six required child views under a FrameLayout root and
 * keeping them in final fields. The inflate methods load the layout and pass its root to bind,
 * which may also be called on an existing view tree. Lookups go in a fixed order, and the first
 * missing id ends binding with an exception naming it, so a returned instance has no null view
 * field.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class ActivityStroeMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llTopTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed CheckBox, so the view with id rb_login_agree must be a CheckBox or a subclass of it, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox rbLoginAgree;

  @NonNull
  public final TextView tvLoadwebview;

  @NonNull
  public final TextView tvLoginAgreement;

  private ActivityStroeMemberBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayoutCompat llTopTitle, @NonNull NestedScrollView nestedScrollView,
      @NonNull CheckBox rbLoginAgree, @NonNull TextView tvLoadwebview,
      @NonNull TextView tvLoginAgreement) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTopTitle = llTopTitle;
    this.nestedScrollView = nestedScrollView;
    this.rbLoginAgree = rbLoginAgree;
    this.tvLoadwebview = tvLoadwebview;
    this.tvLoginAgreement = tvLoginAgreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStroeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStroeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but without attaching, so the returned view is the
    // layout's FrameLayout root that bind casts; attaching happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_stroe_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStroeMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If rb_login_agree and tv_login_agreement were both missing, binding would stop at
    // rb_login_agree, the earlier lookup, and report only that id.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_top_title;
      LinearLayoutCompat llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rb_login_agree;
      CheckBox rbLoginAgree = ViewBindings.findChildViewById(rootView, id);
      if (rbLoginAgree == null) {
        break missingId;
      }

      id = R.id.tv_loadwebview;
      TextView tvLoadwebview = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadwebview == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement;
      TextView tvLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ActivityStroeMemberBinding((FrameLayout) rootView, ivBack, llTopTitle,
          nestedScrollView, rbLoginAgree, tvLoadwebview, tvLoginAgreement);
    }
    // Turns the last id tried into its resource name for the exception message, so the failure
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
