/*
 * Wraps the item_type layout, a LinearLayout root holding an image and a text label, in an object
 * with typed references. Both inflate overloads end in bind, which finds the two child views by id
 * and throws an exception naming the first one that is absent.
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

public final class ItemTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPress;

  @NonNull
  public final LinearLayout llCardBtn;

  @NonNull
  public final TextView tvType;

  private ItemTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPress,
      @NonNull LinearLayout llCardBtn, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivPress = ivPress;
    this.llCardBtn = llCardBtn;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that parent only shapes the layout params. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeBinding bind(@NonNull View rootView) {
    int id;
    // Only iv_press and tv_type are searched for, and a break leaves id pointing at whichever of
    // them was null.
    missingId: {
      id = R.id.iv_press;
      ImageView ivPress = ViewBindings.findChildViewById(rootView, id);
      if (ivPress == null) {
        break missingId;
      }

      // llCardBtn is the root view itself rather than a child, so it is cast instead of looked up
      // and can never be reported missing. It and rootView are the same object.
      LinearLayout llCardBtn = (LinearLayout) rootView;

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemTypeBinding((LinearLayout) rootView, ivPress, llCardBtn, tvType);
    }
    // Resolves the stored id to its resource name, so the exception text reads as an entry name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
