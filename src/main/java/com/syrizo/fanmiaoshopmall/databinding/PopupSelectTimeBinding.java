/*
 * Binds the popup_select_time layout, which holds four WheelView pickers for start and end hour
 * and minute, a submit button and two text actions. Both inflate overloads end in bind. bind walks
 * seven required IDs in a fixed order, recording each in id before its lookup. If any lookup
 * fails, control leaves the labelled block and the recorded id becomes a resource name for the
 * exception. If all succeed, the cast root and the seven views go to the private constructor.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class PopupSelectTimeBinding implements ViewBinding {
  @NonNull
  private final BiscuitLinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnSubmit;

  @NonNull
  public final WheelView endSelectHour;

  @NonNull
  public final WheelView endSelectMinte;

  @NonNull
  public final WheelView startSelectHour;

  @NonNull
  public final WheelView startSelectMinte;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  /**
   * Argument order must match the call at the end of bind; the four WheelView parameters share a
   * type, so swapping two would still compile.
   */
  private PopupSelectTimeBinding(@NonNull BiscuitLinearLayout rootView,
      @NonNull BiscuitButton bbtnSubmit, @NonNull WheelView endSelectHour,
      @NonNull WheelView endSelectMinte, @NonNull WheelView startSelectHour,
      @NonNull WheelView startSelectMinte, @NonNull TextView tvAgree, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.bbtnSubmit = bbtnSubmit;
    this.endSelectHour = endSelectHour;
    this.endSelectMinte = endSelectMinte;
    this.startSelectHour = startSelectHour;
    this.startSelectMinte = startSelectMinte;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attachment happens in the next
    // step.
    View root = inflater.inflate(R.layout.popup_select_time, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectTimeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Example: if bbtn_submit is found but end_select_minte is missing, id holds
      // end_select_minte at the break, and later IDs such as tv_cancel are never looked up.
      id = R.id.bbtn_submit;
      BiscuitButton bbtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bbtnSubmit == null) {
        break missingId;
      }

      id = R.id.end_select_hour;
      WheelView endSelectHour = ViewBindings.findChildViewById(rootView, id);
      if (endSelectHour == null) {
        break missingId;
      }

      id = R.id.end_select_minte;
      WheelView endSelectMinte = ViewBindings.findChildViewById(rootView, id);
      if (endSelectMinte == null) {
        break missingId;
      }

      id = R.id.start_select_hour;
      WheelView startSelectHour = ViewBindings.findChildViewById(rootView, id);
      if (startSelectHour == null) {
        break missingId;
      }

      id = R.id.start_select_minte;
      WheelView startSelectMinte = ViewBindings.findChildViewById(rootView, id);
      if (startSelectMinte == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; a root that is not a
      // BiscuitLinearLayout throws ClassCastException here.
      return new PopupSelectTimeBinding((BiscuitLinearLayout) rootView, bbtnSubmit, endSelectHour,
          endSelectMinte, startSelectHour, startSelectMinte, tvAgree, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
