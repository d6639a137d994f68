/*
 * Maps the fragment_deliver layout to typed fields for its LinearLayout root and two child
 * LinearLayouts, ll_bottom_sheet and rl_title. Both inflate paths end in bind, which finds each
 * child by id and builds the holder only when both are present. If either is missing, bind throws
 * a NullPointerException naming the id that failed.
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

public final class FragmentDeliverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the rl prefix on the next field, both children here are LinearLayouts, and bind looks
   * them up with those types.
   */
  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final LinearLayout rlTitle;

  private FragmentDeliverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomSheet, @NonNull LinearLayout rlTitle) {
    this.rootView = rootView;
    this.llBottomSheet = llBottomSheet;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separates obtaining layout parameters from
    // parent from actually attaching to it.
    View root = inflater.inflate(R.layout.fragment_deliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliverBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // ll_bottom_sheet is checked before rl_title, so if both are absent the error names
    // ll_bottom_sheet.
    missingId: {
      id = R.id.ll_bottom_sheet;
      LinearLayout llBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheet == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentDeliverBinding((LinearLayout) rootView, llBottomSheet, rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
