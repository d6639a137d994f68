/*
 * Binds the activity_order_progress layout to typed references for its eight required child views,
 * with a RelativeLayout as the root. Callers either use inflate, which builds the view tree from
 * the layout and passes it to bind, or call bind directly on a tree they already hold. bind finds
 * each child by id in a fixed order and throws on the first one that is absent. Because of that,
 * the private constructor only ever receives non-null views, and every public field of a returned
 * instance is set. getRoot returns the top view of the tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class ActivityOrderProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BiscuitButton bbtnCancelOrder;

  @NonNull
  public final BiscuitButton bbtnEdit;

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

  @NonNull
  public final TextView tvReminder;

  private ActivityOrderProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull BiscuitButton bbtnCancelOrder, @NonNull BiscuitButton bbtnEdit,
      @NonNull BiscuitLinearLayout bllTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackTop, @NonNull LinearLayout llTitleTop,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvReminder) {
    this.rootView = rootView;
    this.bbtnCancelOrder = bbtnCancelOrder;
    this.bbtnEdit = bbtnEdit;
    this.bllTitle = bllTitle;
    this.ivBack = ivBack;
    this.ivBackTop = ivBackTop;
    this.llTitleTop = llTitleTop;
    this.scrollView = scrollView;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. attachToRoot
    // stays false so that inflate returns the layout's own root rather than parent, which is the
    // view bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_order_progress, parent, false);
    // parent is dereferenced here, so it must not be null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block, which skips the remaining lookups and the return
    // and falls through to the throw.
    missingId: {
      id = R.id.bbtn_cancel_order;
      BiscuitButton bbtnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (bbtnCancelOrder == null) {
        break missingId;
      }

      id = R.id.bbtn_edit;
      BiscuitButton bbtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (bbtnEdit == null) {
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

      id = R.id.tv_reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ActivityOrderProgressBinding((RelativeLayout) rootView, bbtnCancelOrder, bbtnEdit,
          bllTitle, ivBack, ivBackTop, llTitleTop, scrollView, tvReminder);
    }
    // id still holds the first id whose lookup failed. For example, if only tv_reminder is absent,
    // the message ends with its full resource name, of the form package:id/tv_reminder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
