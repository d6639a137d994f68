/*
 * Binds the views of layout activity_reward_rider, a FrameLayout root holding two ImageViews and
 * ten TextViews, to typed public fields so callers need no view lookups of their own. Both inflate
 * overloads end in bind. bind looks up each required id in a fixed order and builds the binding
 * only when all twelve are found. Otherwise it throws, naming the first id that was absent.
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

/**
 * Instances come only from bind, so on a returned binding every view field is set once and is not
 * null.
 */
public final class ActivityRewardRiderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout rather than
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivTopBack;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPunctuality;

  @NonNull
  public final TextView tvRewardConfirmation;

  @NonNull
  public final TextView tvSatisfaction;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so the only way in is bind, which has already checked each argument against null.
   */
  private ActivityRewardRiderBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHeadImg,
      @NonNull ImageView ivTopBack, @NonNull TextView tvDuration, @NonNull TextView tvFive,
      @NonNull TextView tvName, @NonNull TextView tvOther, @NonNull TextView tvPunctuality,
      @NonNull TextView tvRewardConfirmation, @NonNull TextView tvSatisfaction,
      @NonNull TextView tvTen, @NonNull TextView tvTitle, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.ivTopBack = ivTopBack;
    this.tvDuration = tvDuration;
    this.tvFive = tvFive;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvPunctuality = tvPunctuality;
    this.tvRewardConfirmation = tvRewardConfirmation;
    this.tvSatisfaction = tvSatisfaction;
    this.tvTen = tvTen;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardRiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // from parent's type, and leaves attaching to the caller's flag below.
    View root = inflater.inflate(R.layout.activity_reward_rider, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. addView runs before bind, so a failed lookup happens after root was added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardRiderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Lookups run in this fixed order. For example, if only tv_ten is absent, the first nine
    // checks pass and id holds R.id.tv_ten at the break. tv_title and tv_two are then never
    // searched.
    missingId: {
      id = R.id.iv_head_img;
      // findChildViewById searches the children of rootView and returns null when none carries the
      // id, which is what each check here tests.
      ImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_top_back;
      ImageView ivTopBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBack == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_punctuality;
      TextView tvPunctuality = ViewBindings.findChildViewById(rootView, id);
      if (tvPunctuality == null) {
        break missingId;
      }

      id = R.id.tv_reward_confirmation;
      TextView tvRewardConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardConfirmation == null) {
        break missingId;
      }

      id = R.id.tv_satisfaction;
      TextView tvSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (tvSatisfaction == null) {
        break missingId;
      }

      id = R.id.tv_ten;
      TextView tvTen = ViewBindings.findChildViewById(rootView, id);
      if (tvTen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityRewardRiderBinding((FrameLayout) rootView, ivHeadImg, ivTopBack,
          tvDuration, tvFive, tvName, tvOther, tvPunctuality, tvRewardConfirmation, tvSatisfaction,
          tvTen, tvTitle, tvTwo);
    }
    // Reached only through a break; getResourceName turns the int id into package:type/entry text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
