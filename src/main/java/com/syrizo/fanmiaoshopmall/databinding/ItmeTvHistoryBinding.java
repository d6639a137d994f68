/*
 * Wraps the itme_tv_history layout, whose entire content is one TextView, so the holder keeps only
 * that root and returns it from getRoot. The inflate overloads inflate the layout and pass the
 * result to bind.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrizo.fanmiaoshopmall.R;

public final class ItmeTvHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItmeTvHistoryBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmeTvHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmeTvHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards on request. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.itme_tv_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeTvHistoryBinding bind(@NonNull View rootView) {
    // With no child ids to search there is no missing-id path. The only check is for a null root,
    // which is reported by the parameter name instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a TextView; another view type throws
    // ClassCastException.
    return new ItmeTvHistoryBinding((TextView) rootView);
  }
}
