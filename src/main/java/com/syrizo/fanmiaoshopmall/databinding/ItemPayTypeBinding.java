/*
 * Gives direct access to the views of the item_pay_type layout. bind looks up the two images and
 * the name text by id under the root. It uses the root view itself for llPress, so llPress and
 * getRoot() return the same LinearLayout. A missing id throws an exception carrying that id's
 * resource name.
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

public final class ItemPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivPress;

  /**
   * Same object as the root, so a listener or state set through this field applies to the whole
   * item.
   */
  @NonNull
  public final LinearLayout llPress;

  @NonNull
  public final TextView tvPayName;

  private ItemPayTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPay,
      @NonNull ImageView ivPress, @NonNull LinearLayout llPress, @NonNull TextView tvPayName) {
    this.rootView = rootView;
    this.ivPay = ivPay;
    this.ivPress = ivPress;
    this.llPress = llPress;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and uses the parent only for LayoutParams. The view is added afterwards
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_press;
      ImageView ivPress = ViewBindings.findChildViewById(rootView, id);
      if (ivPress == null) {
        break missingId;
      }

      // No lookup is made, since findChildViewById searches only beneath the root and could not
      // return the root itself. Because this cast comes before the tv_pay_name lookup, a
      // non-LinearLayout root fails here even when that view is also missing.
      LinearLayout llPress = (LinearLayout) rootView;

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      return new ItemPayTypeBinding((LinearLayout) rootView, ivPay, ivPress, llPress, tvPayName);
    }
    // id still holds the id whose lookup returned null; for example, a missing iv_press gives
    // R.id.iv_press.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
