/*
 * Wraps the itemview_sort layout, a LinearLayout root, in an object with typed references to a
 * RelativeLayout card and two text views. Both inflate overloads inflate the layout and then
 * delegate to bind. bind looks up the three children by id in order and throws an exception naming
 * the first one absent.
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

public final class ItemviewSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child RelativeLayout found by id below the root; it is distinct from the root, which is a
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvName;

  private ItemviewSortBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlCard,
      @NonNull TextView tvKey, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlCard = rlCard;
    this.tvKey = tvKey;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view to parent only when asked. parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.itemview_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewSortBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rl_card, tv_key, tv_name, and that order decides which id is
    // reported when more than one is absent.
    missingId: {
      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown.
      return new ItemviewSortBinding((LinearLayout) rootView, rlCard, tvKey, tvName);
    }
    // Resolves the last attempted id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
