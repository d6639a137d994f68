/*
 * Binds an image view and the select_hour text view of the item_select_time_two layout to final
 * fields. inflate builds the tree and delegates to bind. bind checks the children in declaration
 * order and throws on the first one it cannot find, so later views are not searched after a miss.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class ItemSelectTimeTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectImg;

  @NonNull
  public final TextView selectHour;

  private ItemSelectTimeTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectImg,
      @NonNull TextView selectHour) {
    this.rootView = rootView;
    this.ivSelectImg = ivSelectImg;
    this.selectHour = selectHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTimeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTimeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_time_two, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTimeTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_select_img is missing, select_hour is never searched and the error names only
      // iv_select_img.
      id = R.id.iv_select_img;
      ImageView ivSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImg == null) {
        break missingId;
      }

      id = R.id.select_hour;
      TextView selectHour = ViewBindings.findChildViewById(rootView, id);
      if (selectHour == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout fails here with
      // ClassCastException, after both children were found.
      return new ItemSelectTimeTwoBinding((LinearLayout) rootView, ivSelectImg, selectHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
