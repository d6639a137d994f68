/*
 * Holds typed references to the views of the item_select_nearby layout. The binding is built
 * either by inflate, which creates the tree and hands it to bind, or by calling bind on an
 * existing tree. llItem is not looked up like the other fields; it is the root view itself, so
 * llItem and getRoot() return the same object. bind throws on the first required child it cannot
 * find.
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

public final class ItemSelectNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same instance as rootView, so changes made through either reference affect the one
   * view.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTitle;

  private ItemSelectNearbyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvDistance, @NonNull TextView tvLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvDistance = tvDistance;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false and the add is done by hand below. As a result, bind always
    // receives the inflated item root rather than the parent.
    View root = inflater.inflate(R.layout.item_select_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectNearbyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the item container
      LinearLayout llItem = (LinearLayout) rootView;

      // findChildViewById searches only below rootView, so it could never return the root. That is
      // why the root is cast above instead of looked up.
      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here. If the root were not a LinearLayout, the earlier cast
      // would already have thrown ClassCastException.
      return new ItemSelectNearbyBinding((LinearLayout) rootView, llItem, tvDistance, tvLine,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
