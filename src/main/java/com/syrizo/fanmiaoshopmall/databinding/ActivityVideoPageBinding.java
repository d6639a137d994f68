/*
 * Inflates activity_video_page and binds its single RecyclerView under a LinearLayout root. Both
 * inflate overloads lead to bind, which throws NullPointerException naming rv_page2 if it is
 * missing.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class ActivityVideoPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPage2;

  /**
   * Private; bind calls it only after rv_page2 has been found.
   */
  private ActivityVideoPageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPage2) {
    this.rootView = rootView;
    this.rvPage2 = rvPage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is done by addView below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPageBinding bind(@NonNull View rootView) {
    // Look up the required child view; if missing, it is reported by its id.
    int id;
    // With a single lookup, the only id this block can hand to the error path is rv_page2.
    missingId: {
      id = R.id.rv_page2;
      RecyclerView rvPage2 = ViewBindings.findChildViewById(rootView, id);
      if (rvPage2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityVideoPageBinding((LinearLayout) rootView, rvPage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
