/*
 * Binds the activity_delivery_main layout, whose root is a FrameLayout holding eleven required
 * views: two more FrameLayouts, three ImageView and TextView pairs, and three LinearLayouts. The
 * inflate overloads inflate the layout and hand the root to bind; bind checks every id in field
 * order beneath the root, throwing at the first absent one, and only then builds the binding.
 * getRoot returns the root FrameLayout.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class ActivityDeliveryMainBinding implements ViewBinding {
  /**
   * Private root of the bound tree, exposed through getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout homeUpdataHide;

  @NonNull
  public final ImageView ivBasket;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final LinearLayout lilHomeBasket;

  @NonNull
  public final LinearLayout lilHomeMain;

  @NonNull
  public final LinearLayout lilMy;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final TextView tvBasket;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvMy;

  /**
   * Private, so every instance comes from bind after all eleven views were found; it only stores
   * them.
   */
  private ActivityDeliveryMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout homeUpdataHide, @NonNull ImageView ivBasket, @NonNull ImageView ivMain,
      @NonNull ImageView ivMy, @NonNull LinearLayout lilHomeBasket,
      @NonNull LinearLayout lilHomeMain, @NonNull LinearLayout lilMy,
      @NonNull FrameLayout mainContent, @NonNull TextView tvBasket, @NonNull TextView tvMain,
      @NonNull TextView tvMy) {
    this.rootView = rootView;
    this.homeUpdataHide = homeUpdataHide;
    this.ivBasket = ivBasket;
    this.ivMain = ivMain;
    this.ivMy = ivMy;
    this.lilHomeBasket = lilHomeBasket;
    this.lilHomeMain = lilHomeMain;
    this.lilMy = lilMy;
    this.mainContent = mainContent;
    this.tvBasket = tvBasket;
    this.tvMain = tvMain;
    this.tvMy = tvMy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root rather than the parent; a true
    // attachToParent then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_delivery_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The id is set before each lookup so that, after a break, the error message below names the
      // id that was missing.
      id = R.id.home_updata_hide;
      FrameLayout homeUpdataHide = ViewBindings.findChildViewById(rootView, id);
      if (homeUpdataHide == null) {
        break missingId;
      }

      id = R.id.iv_basket;
      ImageView ivBasket = ViewBindings.findChildViewById(rootView, id);
      if (ivBasket == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.lil_home_basket;
      LinearLayout lilHomeBasket = ViewBindings.findChildViewById(rootView, id);
      if (lilHomeBasket == null) {
        break missingId;
      }

      id = R.id.lil_home_main;
      LinearLayout lilHomeMain = ViewBindings.findChildViewById(rootView, id);
      if (lilHomeMain == null) {
        break missingId;
      }

      id = R.id.lil_my;
      LinearLayout lilMy = ViewBindings.findChildViewById(rootView, id);
      if (lilMy == null) {
        break missingId;
      }

      // main_content is found like the others, anywhere beneath the root; a view under this id
      // that is not a FrameLayout throws ClassCastException on assignment.
      id = R.id.main_content;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tv_basket;
      TextView tvBasket = ViewBindings.findChildViewById(rootView, id);
      if (tvBasket == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the root itself to be a
      // FrameLayout.
      return new ActivityDeliveryMainBinding((FrameLayout) rootView, homeUpdataHide, ivBasket,
          ivMain, ivMy, lilHomeBasket, lilHomeMain, lilMy, mainContent, tvBasket, tvMain, tvMy);
    }
    // id holds the first id whose lookup returned null; for example, with iv_my and tv_my both
    // absent, it holds R.id.iv_my.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
