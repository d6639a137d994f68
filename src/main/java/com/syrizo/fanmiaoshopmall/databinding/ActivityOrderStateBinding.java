/*
 * Binds the activity_order_state layout, whose root is a RelativeLayout, to typed references for
 * six required child views. inflate turns the layout into a view tree and hands it to bind, and
 * bind can also be called on an existing tree. bind resolves each child by id in a fixed order and
 * throws on the first one it cannot find, so an instance is only built when every view is present.
 * getRoot exposes the top view of the tree.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class ActivityOrderStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BiscuitButton bbtnCancelOrder;

  @NonNull
  public final BiscuitLinearLayout bllTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final LinearLayout llTitleTop;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityOrderStateBinding(@NonNull RelativeLayout rootView,
      @NonNull BiscuitButton bbtnCancelOrder, @NonNull BiscuitLinearLayout bllTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackTop, @NonNull LinearLayout llTitleTop,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.bbtnCancelOrder = bbtnCancelOrder;
    this.bllTitle = bllTitle;
    this.ivBack = ivBack;
    this.ivBackTop = ivBackTop;
    this.llTitleTop = llTitleTop;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root and not parent. parent
    // still supplies the root's layout params when given.
    View root = inflater.inflate(R.layout.activity_order_state, parent, false);
    // The addView call requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup jumps past the remaining lookups and the return, straight to building the
    // error below.
    missingId: {
      id = R.id.bbtn_cancel_order;
      BiscuitButton bbtnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (bbtnCancelOrder == null) {
        break missingId;
      }

      id = R.id.bll_title;
      BiscuitLinearLayout bllTitle = ViewBindings.findChildViewById(rootView, id);
      if (bllTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_top;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.ll_title_top;
      LinearLayout llTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (llTitleTop == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Only reached when all six views were found. Passing a root that is not a RelativeLayout
      // makes this cast throw ClassCastException.
      return new ActivityOrderStateBinding((RelativeLayout) rootView, bbtnCancelOrder, bllTitle,
          ivBack, ivBackTop, llTitleTop, scrollView);
    }
    // Only the first missing view is reported. For example, if bll_title is absent but
    // bbtn_cancel_order is present, id is R.id.bll_title here, and getResourceName turns it into
    // the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
