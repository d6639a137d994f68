/*
 * Ties the activity_preferred layout to typed fields under a FrameLayout root: two FrameLayouts,
 * five ImageViews, five LinearLayouts and five TextViews. Either inflate overload creates the
 * layout and passes its root to bind, and bind can also take a root inflated elsewhere. bind looks
 * up all seventeen ids in declaration order and calls the private constructor only when every
 * lookup found a view, so each public field is non-null. The first missing id instead ends bind
 * with a NullPointerException that carries its resource name.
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

public final class ActivityPreferredBinding implements ViewBinding {
  /**
   * The private root is reached through getRoot. It is a different FrameLayout from the
   * homeUpdataHide and mainContent children, which bind finds by id beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public view fields are final and assigned once in the constructor. bind requests each with
   * its declared class, so a view of another class under that id fails with ClassCastException at
   * its assignment.
   */
  @NonNull
  public final FrameLayout homeUpdataHide;

  @NonNull
  public final ImageView ivBasket;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final LinearLayout lilHomeBasket;

  @NonNull
  public final LinearLayout lilHomeCart;

  @NonNull
  public final LinearLayout lilHomeMain;

  @NonNull
  public final LinearLayout lilHomeMessage;

  @NonNull
  public final LinearLayout lilMy;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final TextView tvBasket;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMy;

  /**
   * Private, so the only instances are those bind creates after all seventeen null checks pass.
   */
  private ActivityPreferredBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout homeUpdataHide, @NonNull ImageView ivBasket, @NonNull ImageView ivCart,
      @NonNull ImageView ivMain, @NonNull ImageView ivMessage, @NonNull ImageView ivMy,
      @NonNull LinearLayout lilHomeBasket, @NonNull LinearLayout lilHomeCart,
      @NonNull LinearLayout lilHomeMain, @NonNull LinearLayout lilHomeMessage,
      @NonNull LinearLayout lilMy, @NonNull FrameLayout mainContent, @NonNull TextView tvBasket,
      @NonNull TextView tvCart, @NonNull TextView tvMain, @NonNull TextView tvMessage,
      @NonNull TextView tvMy) {
    this.rootView = rootView;
    this.homeUpdataHide = homeUpdataHide;
    this.ivBasket = ivBasket;
    this.ivCart = ivCart;
    this.ivMain = ivMain;
    this.ivMessage = ivMessage;
    this.ivMy = ivMy;
    this.lilHomeBasket = lilHomeBasket;
    this.lilHomeCart = lilHomeCart;
    this.lilHomeMain = lilHomeMain;
    this.lilHomeMessage = lilHomeMessage;
    this.lilMy = lilMy;
    this.mainContent = mainContent;
    this.tvBasket = tvBasket;
    this.tvCart = tvCart;
    this.tvMain = tvMain;
    this.tvMessage = tvMessage;
    this.tvMy = tvMy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a container;
   * the caller adds getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityPreferredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout's root rather than the parent,
    // which bind needs; the parent still shapes the layout params. When attachToParent is true,
    // the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_preferred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferredBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break lands on the error path with id naming the lookup that failed. For example, if
    // tv_basket is absent, the twelve lookups before it succeed and the message names tv_basket.
    missingId: {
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

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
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

      id = R.id.lil_home_cart;
      LinearLayout lilHomeCart = ViewBindings.findChildViewById(rootView, id);
      if (lilHomeCart == null) {
        break missingId;
      }

      id = R.id.lil_home_main;
      LinearLayout lilHomeMain = ViewBindings.findChildViewById(rootView, id);
      if (lilHomeMain == null) {
        break missingId;
      }

      id = R.id.lil_home_message;
      LinearLayout lilHomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (lilHomeMessage == null) {
        break missingId;
      }

      id = R.id.lil_my;
      LinearLayout lilMy = ViewBindings.findChildViewById(rootView, id);
      if (lilMy == null) {
        break missingId;
      }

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

      id = R.id.tv_cart;
      TextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child was found, so a root of another
      // type fails here with ClassCastException.
      return new ActivityPreferredBinding((FrameLayout) rootView, homeUpdataHide, ivBasket, ivCart,
          ivMain, ivMessage, ivMy, lilHomeBasket, lilHomeCart, lilHomeMain, lilHomeMessage, lilMy,
          mainContent, tvBasket, tvCart, tvMain, tvMessage, tvMy);
    }
    // getResourceName gives the id's full name in package:id/entry form for the message. Only the
    // first missing id is reported, since later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
