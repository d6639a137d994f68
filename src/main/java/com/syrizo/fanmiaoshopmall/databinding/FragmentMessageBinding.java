/*
 * Ties the fragment_message layout to typed fields. Either inflate overload builds the view tree
 * and passes its root to bind, which looks up nine required child views by id and hands them, with
 * the root cast to ConstraintLayout, to the private constructor. Because every path ends in bind,
 * a missing child fails at once with a NullPointerException that names the first id not found, and
 * a root of another type fails the cast. Callers read the public fields directly and give
 * getRoot() to whatever hosts the layout.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.fmcommon.view.EmptyView;
import com.syrizo.fanmiaoshopmall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to ConstraintLayout, so the
   * fragment_message root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor from a lookup that bind has already
   * checked for null, so none of them is null on a built instance.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlStatusBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvMessageAmount;

  @NonNull
  public final TextView tvOnline;

  /**
   * Private, so instances only come from bind; its arguments must stay in the same order as these
   * parameters.
   */
  private FragmentMessageBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyView emptyView,
      @NonNull ImageView ivSet, @NonNull ImageView ivTopBg, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlStatusBar,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvMessageAmount,
      @NonNull TextView tvOnline) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivSet = ivSet;
    this.ivTopBg = ivTopBg;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.rlStatusBar = rlStatusBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvMessageAmount = tvMessageAmount;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML get no parent to turn
    // them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: the parent, when given, only supplies layout params, and bind
    // receives the layout root rather than the parent that inflate would return if it attached.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so if both ivSet and tvOnline are absent, only ivSet's id is
      // reported.
      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivSet;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlStatusBar;
      RelativeLayout rlStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusBar == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvMessageAmount;
      TextView tvMessageAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAmount == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new FragmentMessageBinding((ConstraintLayout) rootView, emptyView, ivSet, ivTopBg,
          llTop, recyclerView, rlStatusBar, smartRefreshLayout, tvMessageAmount, tvOnline);
    }
    // getResourceName turns the int id into its package:id/name string, so the message names the
    // view, such as id/tvOnline, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
