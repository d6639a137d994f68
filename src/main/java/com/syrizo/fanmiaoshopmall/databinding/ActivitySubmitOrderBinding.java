/*
 * Inflates activity_submit_order and binds four child views under a LinearLayout root. Both
 * inflate overloads end in bind, which checks each view in turn and throws, naming the first one
 * missing. A returned binding therefore never holds a null view.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

public final class ActivitySubmitOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnSubmint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTv;

  /**
   * Reached only from bind, once all four lookups have returned non-null views.
   */
  private ActivitySubmitOrderBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitButton bbtnSubmint, @NonNull ImageView ivBack, @NonNull LinearLayout llTitle,
      @NonNull TextView tvTv) {
    this.rootView = rootView;
    this.bbtnSubmint = bbtnSubmint;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.tvTv = tvTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout params here; attaching, if asked, happens on the next
    // lines, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_submit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitOrderBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
    int id;
    // Breaking out leaves id set to the lookup that failed; the block cannot be left any other
    // way, because it ends in a return.
    missingId: {
      // bbtn_submint is checked first, so a layout lacking both it and tv_tv reports bbtn_submint.
      id = R.id.bbtn_submint;
      BiscuitButton bbtnSubmint = ViewBindings.findChildViewById(rootView, id);
      if (bbtnSubmint == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_tv;
      TextView tvTv = ViewBindings.findChildViewById(rootView, id);
      if (tvTv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ActivitySubmitOrderBinding((LinearLayout) rootView, bbtnSubmint, ivBack, llTitle,
          tvTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
