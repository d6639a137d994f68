/*
 * Binds the popup_select_birthday layout: a date picker plus cancel and confirm text views under a
 * BiscuitLinearLayout root. inflate creates the tree, optionally adds it to a parent, then calls
 * bind. bind resolves dp_date, tv_cancel and tv_confirm in that order. The first lookup that
 * returns null stops the block and is reported by resource name, so one exception names exactly
 * one missing view.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class PopupSelectBirthdayBinding implements ViewBinding {
  @NonNull
  private final BiscuitLinearLayout rootView;

  @NonNull
  public final DatePicker dpDate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only reachable through bind, which has already checked that all three views exist.
   */
  private PopupSelectBirthdayBinding(@NonNull BiscuitLinearLayout rootView,
      @NonNull DatePicker dpDate, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.dpDate = dpDate;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root; if attaching is asked for, it is
    // done explicitly afterwards.
    View root = inflater.inflate(R.layout.popup_select_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectBirthdayBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides which ID the exception names: if both dp_date and tv_confirm are
      // absent, only dp_date is reported.
      id = R.id.dp_date;
      DatePicker dpDate = ViewBindings.findChildViewById(rootView, id);
      if (dpDate == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a BiscuitLinearLayout or this cast throws ClassCastException.
      return new PopupSelectBirthdayBinding((BiscuitLinearLayout) rootView, dpDate, tvCancel,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
