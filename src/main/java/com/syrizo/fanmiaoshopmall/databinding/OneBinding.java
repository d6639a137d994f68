/*
 * Connects the one layout to typed fields for its root, a BiscuitTextView and a TextView. bind
 * treats the root itself as the llBg view and looks up the two text views under it. It returns the
 * binding only when both text views are found, and otherwise throws NullPointerException that
 * names the missing ID.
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
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

public final class OneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root to both fields. Changes made
   * through llBg therefore also change the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final BiscuitTextView tv;

  @NonNull
  public final TextView tvUnit;

  private OneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull BiscuitTextView tv, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tv = tv;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned root is this layout's LinearLayout and not the
    // parent. That is the view bind expects.
    View root = inflater.inflate(R.layout.one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for llBg, so it can never be reported as missing. A root that is not a
      // LinearLayout fails here with ClassCastException before any ID check runs.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv;
      BiscuitTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as rootView and once as llBg.
      return new OneBinding((LinearLayout) rootView, llBg, tv, tvUnit);
    }
    // Reached only after a break, and id then holds whichever of tv or tv_unit was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
