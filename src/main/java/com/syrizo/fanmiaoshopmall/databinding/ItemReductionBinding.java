/*
 * Binds the reduction item layout, a LinearLayout root with one required BiscuitTextView title.
 * Each inflate overload inflates the layout and calls bind. bind finds the title by id and builds
 * the binding, or throws a NullPointerException naming the missing id.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

public final class ItemReductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitTextView itemReductionTvTitle;

  private ItemReductionBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitTextView itemReductionTvTitle) {
    this.rootView = rootView;
    this.itemReductionTvTitle = itemReductionTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the layout params. attaching is done by the addView below
    // when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReductionBinding bind(@NonNull View rootView) {
    int id = R.id.item_reduction_tv_title;
    // The lookup's result type comes from the assignment, so a view under this id that is not a
    // BiscuitTextView throws ClassCastException.
    BiscuitTextView itemReductionTvTitle = ViewBindings.findChildViewById(rootView, id);
    if (itemReductionTvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root itself must be a LinearLayout for this cast.
    return new ItemReductionBinding((LinearLayout) rootView, itemReductionTvTitle);
  }
}
