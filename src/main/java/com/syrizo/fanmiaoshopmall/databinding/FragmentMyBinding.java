/*
 * Ties the fragment_my layout to two required child views under a RelativeLayout root. inflate
 * builds the tree and passes its root to bind, which looks up ll_my_set and then tv_name. It
 * returns the binding once both are found, and otherwise throws a NullPointerException naming the
 * first id that is missing.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMySet;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind calls it only after both lookups succeed, so neither field is ever null.
   */
  private FragmentMyBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llMySet,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llMySet = llMySet;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // These ids are also looked up by FragmentMineBinding; the search is limited to this
      // rootView, so the views found belong to fragment_my.
      id = R.id.ll_my_set;
      LinearLayout llMySet = ViewBindings.findChildViewById(rootView, id);
      if (llMySet == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the fragment_my root is a RelativeLayout.
      return new FragmentMyBinding((RelativeLayout) rootView, llMySet, tvName);
    }
    // For example, a missing tv_name yields a message ending in id/tv_name instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
