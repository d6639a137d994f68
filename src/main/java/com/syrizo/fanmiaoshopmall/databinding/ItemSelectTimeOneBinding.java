/*
 * Binds the single select_day text view of the item_select_time_one layout, whose root must be a
 * LinearLayout. The tree is created through inflate, or an existing one is passed to bind.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class ItemSelectTimeOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectDay;

  private ItemSelectTimeOneBinding(@NonNull LinearLayout rootView, @NonNull TextView selectDay) {
    this.rootView = rootView;
    this.selectDay = selectDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTimeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTimeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root matching layout params, and
    // the attach decision is left to the flag.
    View root = inflater.inflate(R.layout.item_select_time_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTimeOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the ID is written to id only on the failure path. That still satisfies definite
      // assignment, because the only break comes after the assignment.
      TextView selectDay = ViewBindings.findChildViewById(rootView, R.id.select_day);
      if (selectDay == null) {
        id = R.id.select_day;
        break missingId;
      }

      return new ItemSelectTimeOneBinding((LinearLayout) rootView, selectDay);
    }
    // Turns the numeric ID into its package:id/name form, for example ending in :id/select_day, so
    // the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
