/*
 * Binds the activity_payment_sucess layout, rooted in a FrameLayout, to typed references for
 * eleven required child views. These include a button, images, containers, a scroll view, a
 * progress bar, a RecyclerView and three text views. inflate builds the tree from the layout and
 * passes it to bind, and bind may also be given a tree built elsewhere. bind looks up every child
 * by id in declaration order and throws on the first miss, so each field of a returned instance is
 * non-null. getRoot returns the FrameLayout for display.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

public final class ActivityPaymentSucessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BiscuitButton bbtOrderInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPayImg;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ActivityPaymentSucessBinding(@NonNull FrameLayout rootView,
      @NonNull BiscuitButton bbtOrderInfo, @NonNull ImageView ivBack, @NonNull ImageView ivPayImg,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llTopTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvList, @NonNull TextView tvPayPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bbtOrderInfo = bbtOrderInfo;
    this.ivBack = ivBack;
    this.ivPayImg = ivPayImg;
    this.llLike = llLike;
    this.llTopTitle = llTopTitle;
    this.nestedScrollView = nestedScrollView;
    this.pbLoading = pbLoading;
    this.rvList = rvList;
    this.tvPayPrice = tvPayPrice;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSucessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's FrameLayout root instead of parent,
    // and bind needs that root. Giving parent here still lets layout params be generated for it.
    View root = inflater.inflate(R.layout.activity_payment_sucess, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSucessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The eleven lookups below run in a fixed order, and the first null one breaks out of this
    // block without trying the rest.
    missingId: {
      id = R.id.bbt_order_info;
      BiscuitButton bbtOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (bbtOrderInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pay_img;
      ImageView ivPayImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPayImg == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_top_title;
      LinearLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is camel-case. The layout must declare exactly
      // nestedScrollView, or this lookup fails and the exception names it.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Only the RecyclerView reference is captured; this class sets no adapter or layout manager
      // on it.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven views are found. The root must be a FrameLayout, otherwise
      // this cast throws ClassCastException.
      return new ActivityPaymentSucessBinding((FrameLayout) rootView, bbtOrderInfo, ivBack,
          ivPayImg, llLike, llTopTitle, nestedScrollView, pbLoading, rvList, tvPayPrice, tvStatus,
          tvTitle);
    }
    // id holds the first failed lookup. For example, if pb_loading and rv_list are both absent,
    // only pb_loading is named, because the search stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
