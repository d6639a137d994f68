/*
 * Wraps the store-qualifications layout, whose only binding is its LinearLayoutCompat root, since
 * no child views are looked up. Both inflate methods load the layout and end in bind, which only
 * checks for null and casts.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.syrizo.fanmiaoshopmall.R;

public final class ActivityStroeQualificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ActivityStroeQualificationsBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStroeQualificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStroeQualificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stroe_qualifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStroeQualificationsBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast below and produce a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ActivityStroeQualificationsBinding((LinearLayoutCompat) rootView);
  }
}
