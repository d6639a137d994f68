/*
 * Ties the activity_platform_msg layout to typed fields: a SwipeRefreshLoadMoreView, an ImageView
 * and a RecyclerView under a LinearLayout root. inflate creates the layout and hands its root to
 * bind. bind finds the three children in order and builds the binding only when all are present;
 * otherwise it throws with the name of the first missing id.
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

public final class ActivityPlatformMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the private constructor from bind's lookup of fresh_data. Like the other two
   * children, it is final and non-null on any constructed binding.
   */
  @NonNull
  public final SwipeRefreshLoadMoreView freshData;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvData;

  private ActivityPlatformMsgBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLoadMoreView freshData, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.freshData = freshData;
    this.ivBack = ivBack;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout params, while attachToRoot false keeps the returned view
    // the layout's root, which bind requires. If attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_platform_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup. For example, with rv_data absent, the first two
    // lookups succeed and the message names rv_data.
    missingId: {
      id = R.id.fresh_data;
      SwipeRefreshLoadMoreView freshData = ViewBindings.findChildViewById(rootView, id);
      if (freshData == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // children were found.
      return new ActivityPlatformMsgBinding((LinearLayout) rootView, freshData, ivBack, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
