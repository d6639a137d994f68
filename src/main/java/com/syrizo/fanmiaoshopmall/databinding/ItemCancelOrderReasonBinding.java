/*
 * Binds one cancel-reason row. inflate expands item_cancel_order_reason, and bind finds the
 * ivPress image and the tvPayName text below the root. The root LinearLayout itself serves as
 * llPress. A missing id ends bind with a NullPointerException naming that resource.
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

public final class ItemCancelOrderReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPress;

  /**
   * The root view itself, so llPress and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llPress;

  @NonNull
  public final TextView tvPayName;

  private ItemCancelOrderReasonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPress,
      @NonNull LinearLayout llPress, @NonNull TextView tvPayName) {
    this.rootView = rootView;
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
  public static ItemCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_cancel_order_reason, parent, false);
    // A true flag needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelOrderReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_press;
      ImageView ivPress = ViewBindings.findChildViewById(rootView, id);
      if (ivPress == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById looks only below it. This cast runs
      // after iv_press is found, so a wrong root type shows up as a ClassCastException at this
      // point.
      LinearLayout llPress = (LinearLayout) rootView;

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      return new ItemCancelOrderReasonBinding((LinearLayout) rootView, ivPress, llPress, tvPayName);
    }
    // For example, a missing tv_pay_name is reported by its full resource name rather than by its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
