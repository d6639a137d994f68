/*
 * Binds the activity_place_order layout, rooted at a LinearLayout, to three typed child views.
 * Both inflate methods delegate to bind, which checks the three IDs in order and throws a
 * NullPointerException naming the first one not found, so a returned binding never holds a null
 * view.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

public final class ActivityPlaceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnSubmitOrder;

  @NonNull
  public final LinearLayout llBottomSheet;

  /**
   * Held as a LinearLayout, so the view with R.id.rl_title must be one or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlTitle;

  private ActivityPlaceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitButton bbtnSubmitOrder, @NonNull LinearLayout llBottomSheet,
      @NonNull LinearLayout rlTitle) {
    this.rootView = rootView;
    this.bbtnSubmitOrder = bbtnSubmitOrder;
    this.llBottomSheet = llBottomSheet;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets layout params from parent and
    // bind receives the root itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_place_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the ID of the lookup that returned null, e.g.
    // R.id.ll_bottom_sheet if only the submit button was found.
    missingId: {
      id = R.id.bbtn_submit_order;
      BiscuitButton bbtnSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (bbtnSubmitOrder == null) {
        break missingId;
      }

      id = R.id.ll_bottom_sheet;
      LinearLayout llBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheet == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      return new ActivityPlaceOrderBinding((LinearLayout) rootView, bbtnSubmitOrder, llBottomSheet,
          rlTitle);
    }
    // Resolves that ID to its resource name, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
