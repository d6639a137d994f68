/*
 * Holds the five child views of the item_order_status layout, whose root is a plain LinearLayout.
 * inflate creates the layout and passes its root to bind. bind checks each required id in turn and
 * builds the holder only when all are present; otherwise it throws with the missing view's
 * resource name. References are fixed at construction, so a holder stays tied to the one tree it
 * was bound from.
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

public final class ItemOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitTextView btvStatusColor;

  @NonNull
  public final TextView tvLineBottom;

  @NonNull
  public final TextView tvLineTop;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemOrderStatusBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitTextView btvStatusColor, @NonNull TextView tvLineBottom,
      @NonNull TextView tvLineTop, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btvStatusColor = btvStatusColor;
    this.tvLineBottom = tvLineBottom;
    this.tvLineTop = tvLineTop;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and uses the parent only to get LayoutParams, then adds the view to the
    // parent when asked. For that reason attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if btv_status_color and tv_line_bottom exist but tv_line_top does not, id is left
    // as R.id.tv_line_top and the thrown message names it.
    missingId: {
      id = R.id.btv_status_color;
      BiscuitTextView btvStatusColor = ViewBindings.findChildViewById(rootView, id);
      if (btvStatusColor == null) {
        break missingId;
      }

      id = R.id.tv_line_bottom;
      TextView tvLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLineBottom == null) {
        break missingId;
      }

      id = R.id.tv_line_top;
      TextView tvLineTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLineTop == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast, not looked up, and only after all five lookups have succeeded. A root of
      // any class other than LinearLayout throws ClassCastException at this point.
      return new ItemOrderStatusBinding((LinearLayout) rootView, btvStatusColor, tvLineBottom,
          tvLineTop, tvStatus, tvTime);
    }
    // Runs only after a break, so id holds the resource that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
